package app.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose3.ProgressIndicators

/**
 * The loading indicator the lists and buttons show while their data loads (app/calendar/ui2
 * PageContentLambda: centred in a 300dp box, alone on a screen, or inside a text button): material3's
 * indeterminate circular indicator in the given colour (a packed Long), with its own stroke width,
 * track colour and cap. Bit 0 of [default] means no modifier was given.
 */
object TitledScaffoldPlaceholder {
    @JvmStatic
    fun placeholder(modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        ProgressIndicators.circularProgressIndicator(
            0.0f, 0, changed, 28, tint, 0L, composer, if (default and 1 != 0) Modifier else modifier
        )
    }
}
