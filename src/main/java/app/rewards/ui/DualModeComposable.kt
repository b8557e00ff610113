/*
 * Packs the arguments of either a two-choice dialog or a dual-mode button into one class so the
 * call can be stored and invoked later. Each public constructor fixes the mode and stores its
 * values in shared untyped slots. Invoke then casts those slots back according to the mode.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.booking.ui4.BindingAdapter
import app.notification2.BindingAdapters

// Mode 0 shows the two-choice dialog, any other mode the dual-mode button; the untyped items hold what the mode needs.
class DualModeComposable private constructor(
    private val mode: Int,
    private val primaryItem: Any?,
    private val text: String,
    private val enabled: Boolean,
    private val iconItem: Any?,
    private val onClick: () -> Unit,
    private val secondaryItem: Any?,
    private val trailingItem: Any?,
    private val selected: Boolean,
    private val startValue: Long,
    private val endValue: Long,
    private val onSecondClick: () -> Unit,
    private val lastFlag: Boolean
) {

	 /**
	  * Mode 0: col, year, img and bmiFill fill the Modifier, String and Painter slots, and invoke
	  * passes all twelve values on in this constructor's order.
	  */
	 constructor(col: Modifier, label: String, sub: Boolean, img: Painter, spinner: () -> Unit, year: String, bmiFill: Painter, bmiBorder: Boolean, bmiTrack: Long, img2: Long, bmiLegend: () -> Unit, tickColor: Boolean) :
		this(
			0,
			col,
			label,
			sub,
			img,
			spinner,
			year,
			bmiFill,
			bmiBorder,
			bmiTrack,
			img2,
			bmiLegend,
			tickColor
		)

	 /**
	  * Mode 1: the six lambdas fill onClick, onSecondClick and the four item slots, and
	  * DualModeButton receives the twelve values in this constructor's order.
	  */
	 constructor(place: String, sh: Boolean, plan: Boolean, content: () -> Unit, gymName: () -> Unit, info: () -> Unit, dropDown: () -> Unit, check: () -> Unit, bmiLabel: () -> Unit, tick: Long, month: Long, id: Boolean) :
		this(
			1,
			info,
			place,
			sh,
			check,
			content,
			dropDown,
			bmiLabel,
			plan,
			tick,
			month,
			gymName,
			id
		)

    /**
     * The casts hold only because the private constructor can be reached solely through the two
     * public ones. Each of those sets the mode that matches the types it stores.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> BindingAdapter.showTwoChoiceDialog(primaryItem as Modifier,
                text,
                enabled,
                (iconItem as Painter),
                onClick,
                (secondaryItem as String),
                (trailingItem as Painter),
                selected, startValue, endValue, onSecondClick, lastFlag)
            else ->
                BindingAdapters.DualModeButton(
                    text, enabled,
                    selected, onClick, onSecondClick, (primaryItem as () -> Unit), (secondaryItem as () -> Unit), (iconItem as () -> Unit), (trailingItem as () -> Unit), startValue,
                    endValue, lastFlag
                )
        }
    }

}
