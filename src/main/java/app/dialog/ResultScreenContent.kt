/*
 * Picks which level result layout to compose: variant 0 renders LevelResultContent, and any other
 * value renders LevelResultAccentContent, each receiving the full-screen flag, configuration and
 * screen.
 */
package app.dialog

import androidx.compose.runtime.Composer
import V.t_2
import app.core.LevelResultContent
import app.results.LevelResultAccentContent
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import kotlin.jvm.internal.Lambda

class ResultScreenContent(
    private val fullScreen: Boolean,
    private val uiState: DialogScreenConfig,
    private val screen: LevelResultScreen,
    private val changedFlags: Int,
    private val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    private fun renderScreen(composer: Composer, changed: Int) {
        when (variant) {
            // The flags come from the stored changedFlags with bit 1 forced on, so 6 becomes 7;
            // invoke's own int is not used.
            0 -> LevelResultContent(fullScreen, uiState, screen, composer, t_2.o(changedFlags or 0x1))
            else -> LevelResultAccentContent(fullScreen, uiState, screen, composer, t_2.o(changedFlags or 0x1))
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        renderScreen(p1, p2)
    }
}
