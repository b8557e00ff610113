package twochoice

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.booking.ui4.showTwoChoiceAlertWithIcons

/**
 * The restart lambda of showTwoChoiceAlertWithIcons (app/booking/ui4/BindingAdapter.kt): it calls it
 * again with the arguments it was composed with, its first changed flags forced (bit 0), the second
 * as they were, and its defaults mask.
 */
class TwoChoiceAlertWithIconsRecompose(
    private val modifier: Modifier?,
    private val leftText: String,
    private val leftEnabled: Boolean,
    private val leftIcon: Painter?,
    private val onClickLeft: () -> Any?,
    private val rightText: String,
    private val rightIcon: Painter?,
    private val rightEnabled: Boolean,
    private val color: Long,
    private val rightColor: Long,
    private val onClickRight: () -> Any?,
    private val showRight: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        showTwoChoiceAlertWithIcons(
            modifier, leftText, leftEnabled, leftIcon, onClickLeft, rightText, rightIcon, rightEnabled,
            color, rightColor, onClickRight, showRight, composer, V.t_2.o(changed or 1), V.t_2.o(changed1), defaults
        )
    }
}
