/*
 * Composable lambda that renders one of three things, chosen by processingState: the rating-bar
 * dialog for 0, the time-picker dialog for 1, or a titled action for the weight detail screen for
 * any other value. The secondary constructor fixes processingState at 2, so callers supply only
 * the two Longs and a WeightDetailViewModel. Rendering is skipped when the caller reports no
 * changes.
 */
package app.dialog.config

import androidx.compose.runtime.Composer
import app.booking.ui4.BookingDuration
//region needs app/dialogs/DialogConfig.kt
import app.dialogs.DialogConfig
//endregion
//region needs app/pickers/TimePickerDialogs.kt
import app.pickers.TimePickerDialogs
//endregion
import app.weight.WeightDetailViewModel
import app.weight.ui.ViewModelLaunchLambda
import com.bumptech.glide.d_2

class ScreenRenderLambda(
    val processingState: Int,
    val arg0: Long,
    val arg1: Long,
    val target: Any?,
) : (Composer, Int) -> Unit {

    constructor(
        arg0: Long,
        arg1: Long,
        weightDetailViewModel: WeightDetailViewModel,
    ) : this(2, arg0, arg1, weightDetailViewModel)

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, i: Int) {
        // The changed flags are masked with 11 (binary 1011); the group is skipped only when the
        // masked value is exactly 2 and the composer is skipping, for example i = 2 gives 2 xor 2
        // = 0.
        if (((i and 11) xor 2) != 0 || !composer.skipping) {
            when (processingState) {
                //region needs app/dialogs/DialogConfig.kt app/dialog/config/DialogRatingBarConfig.java
                0 -> DialogConfig.DialogRatingBar(
                    target as DialogRatingBarConfig,
                    arg0,
                    arg1,
                    composer,
                    0)
                //endregion
                //region needs app/pickers/TimePickerDialogs.kt
                1 -> TimePickerDialogs.DialogTimePicker(
                    target as (String) -> Unit,
                    arg0,
                    arg1,
                    composer,
                    0)
                //endregion
                else -> {
                    val strStringResource = d_2.C0(R.string.health_metric_measure_diff_from_last, composer)
                    val weightDetailViewModel = target as WeightDetailViewModel
                    // ViewModelLaunchLambda in mode 1, bound to the view model, is passed to the
                    // titled action as its callback.
                    val function0 = ViewModelLaunchLambda(weightDetailViewModel, 1)
                    BookingDuration.TitledAction(0, 13, arg0, arg1, composer,
                        null, null, strStringResource, function0, false)
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
