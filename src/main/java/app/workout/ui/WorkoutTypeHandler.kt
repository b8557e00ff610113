/*
 * Sends filter changes to WorkoutFilterViewModel, picking the call by argument type: an Int id
 * goes to updateObjectiveFilter, a WorkoutType goes to removeFilter.
 */
package app.workout.ui

import app.workout2.WorkoutFilterViewModel
import com.zalnerix.common.entities.uimodel.workout.WorkoutType

internal class WorkoutTypeHandler(
    private val viewModel: WorkoutFilterViewModel,
) {
    operator fun invoke(timeId: Int, show: Boolean) {
        viewModel.updateObjectiveFilter(timeId, show)
    }

    operator fun invoke(workoutType: WorkoutType, show: Boolean) {
        viewModel.removeFilter(workoutType, show)
    }
}
