package twochoice

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.booking.ui4.showTwoChoiceAlert

/**
 * The restart lambda of showTwoChoiceAlert (app/booking/ui4/BindingAdapter.kt): it calls it again
 * with the arguments it was composed with, its changed flags forced (bit 0) and its defaults mask.
 */
class TwoChoiceAlertRecompose(
    private val modifier: Modifier?,
    private val leftText: String,
    private val leftEnabled: Boolean,
    private val onClickLeft: () -> Any?,
    private val rightText: String,
    private val rightEnabled: Boolean,
    private val color: Long,
    private val rightColor: Long,
    private val onClickRight: () -> Any?,
    private val showRight: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        showTwoChoiceAlert(
            modifier, leftText, leftEnabled, onClickLeft, rightText, rightEnabled, color, rightColor,
            onClickRight, showRight, composer, V.t_2.o(changed or 1), defaults
        )
    }
}
