package app.results

import androidx.compose.runtime.Composer
import app.core.levelColorRes
import app.dialog.DialogScreenConfig
import app.dialog.ResultCardContent
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/** The accent colour resource of a result level: the level's own colour (success, warning, error). */
fun levelAccentColorRes(screen: LevelResultScreen): Int = levelColorRes(screen)

/**
 * The result screen of [uiState] with the first button filled in the level's colour and the
 * second and third outlined and plain (ResultCardContent's accent variant).
 */
fun LevelResultAccentContent(fullScreen: Boolean, uiState: DialogScreenConfig, screen: LevelResultScreen, composer: Composer, changed: Int) {
    ResultCardContent(uiState, screen, 1).invoke(composer, changed)
}
