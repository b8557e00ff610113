/*
 * Fetches the template workout detail for the view model's workout id and returns the repository
 * result unchanged.
 */
package app.workout2

import app.result.Result
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

internal class BookingWorkoutRemoteFetch(
    private val viewModel: WorkoutViewModelState
) {
    suspend fun run(): Result<WorkoutUiData> =
        viewModel.workoutRepository
            .getTemplateWorkoutDetail(viewModel.workoutId)
}
