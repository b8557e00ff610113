/*
 * Routes untyped callback values to ProgramEventValidationViewModel after casting them to the type
 * the action code expects; a value of another type throws ClassCastException.
 */
package app.programs

import androidx.lifecycle.Lifecycle
import app.zenvodex.ProgramEventValidationViewModel
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks

/** [action] 0 handles a selected program week, any other a lifecycle event. */
class WeekSelectedHandler(
    private val viewModel: ProgramEventValidationViewModel,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (action) {
            0 -> viewModel.onProgramWeekSelected(value as ZenvoDexWeeks)
            else -> {
                // Only ON_RESUME reaches the view model; every other lifecycle event is dropped.
                if ((value as Lifecycle.Event) == Lifecycle.Event.ON_RESUME) {
                    viewModel.onResumed()
                }
            }
        }
    }
}
