/*
 * Composable lambda that draws the rating-bar dialog when processingState is 0 and the time-picker
 * dialog for any other value, passing both Long arguments and casting target to the type each
 * dialog expects.
 */
package app.dialog.config

import androidx.compose.runtime.Composer
import V.t_2
import app.dialogs.DialogConfig
import app.pickers.TimePickerDialogs

class ParamRenderLambda(
    val renderMode: Int,
    val processingState: Int,
    val arg0: Long,
    val arg1: Long,
    val target: Any?,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, i: Int) {
        // The flags passed on come from renderMode with its lowest bit set; the incoming changed
        // value is ignored.
        val iUpdateChangedFlags = t_2.o(renderMode or 1)
        when (processingState) {
            0 -> DialogConfig.DialogRatingBar(
                target as DialogRatingBarConfig,
                arg0,
                arg1,
                composer,
                iUpdateChangedFlags)
            else -> TimePickerDialogs.DialogTimePicker(
                target as (String) -> Unit,
                arg0,
                arg1,
                composer,
                iUpdateChangedFlags)
        }
    }
}
