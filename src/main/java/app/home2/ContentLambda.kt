/*
 * Holds three arguments and a flag value, and on invocation composes them either as a thumbnail or
 * as a full screen, chosen by mode.
 */
package app.home2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import app.bodyfat.ScreenComposables
import app.ui5.ContentHost
import kotlin.jvm.internal.Lambda

class ContentLambda(
    private val arg1: Any?,
    private val arg2: String,
    private val arg3: String,
    private val flag: Int,
    private val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val nextChanged = ComposerKt.updateChangedFlags(flag or 1)
        // Only mode 0 selects the thumbnail; every other value, negative included, goes to
        // showScreen.
        when (mode) {
            0 -> ContentHost.showThumbnail(nextChanged, composer, arg1, arg2, arg3)
            else -> ScreenComposables.showScreen(nextChanged, composer, arg1, arg2, arg3)
        }
    }
}
