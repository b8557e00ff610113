/*
 * Sends the workout origin on the IO dispatcher. With the returned exercises, it either raises a
 * super-series alert or applies them at once without editing default loads, reporting progress
 * through actionStateFlow.
 */
package workout

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WorkoutSaveContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val origin: WorkoutMobileOrigin
) {
    suspend fun run() {
        viewModel.actionStateFlow.value = WorkoutActionState(loading = true)

        val response = withContext(Dispatchers.IO) {
            viewModel.SendWorkoutOrigin(origin)
        }

        // Only an ErrorResult raises the error flag; any other non-success result returns with the
        // loading state still set.
        if (response !is SuccessResult) {
            if (response is ErrorResult) {
                viewModel.actionStateFlow.value = WorkoutActionState(error = true)
            }
            return
        }

        val hasSuperSeries = withContext<Boolean>(Dispatchers.IO,
            ExerciseInSuperSerieCheck(response, viewModel)
        )

        // When ExerciseInSuperSerieCheck finds super-series, the list is not applied here but
        // carried in the alert state.
        if (hasSuperSeries) {
            viewModel.actionStateFlow.value = WorkoutActionState(
                showSaveWorkoutHeaderSuperSerieAlert = true,
                workoutExerciseItemList = response.data
            )
        } else {
            viewModel.updateExercisesSuspend(
                exercises = response.data,
                editDefaultLoads = false
            )
        }
    }
}
