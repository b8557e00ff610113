package app.core

import androidx.compose.runtime.Composer
import app.dialog.DialogScreenConfig
import app.dialog.ResultCardContent
import app.result2.ResultDialogFragment
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen

/** The colour resource of a result level (success, warning, error), as the XML result dialog tints it. */
fun levelColorRes(screen: LevelResultScreen): Int = ResultDialogFragment.getLevelColor(screen)

/**
 * The result screen of [uiState] in its level's colour, every button filled (ResultCardContent
 * variant 0). [fullScreen] is the caller's: the card always fills what it is given.
 */
fun LevelResultContent(fullScreen: Boolean, uiState: DialogScreenConfig, screen: LevelResultScreen, composer: Composer, changed: Int) {
    ResultCardContent(uiState, screen, 0).invoke(composer, changed)
}
