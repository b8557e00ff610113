/*
 * Loads the workout resume on the IO dispatcher and reports a WorkoutAction to the callback. A
 * success reports the routine with its data. An error falls back to the center's
 * canMemberAssignWorkout permission.
 */
package app.dashboard

import app.home.domain.WorkoutAction
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WorkoutResumeContinuation(private val onResult: (WorkoutAction, WorkoutResumeData?) -> Unit, private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        when (val result = withContext(Dispatchers.IO) { FetchWorkoutContinuation(viewModel)() }) {
            is SuccessResult -> {
                // The cast throws ClassCastException if the success data is not WorkoutResumeData.
                onResult(WorkoutAction.ROUTINE, result.data as WorkoutResumeData)
            }

            is ErrorResult -> {
                // The permission is read only on an error. Self-training is offered when members
                // may assign workouts, and nothing otherwise.
                if (viewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout) {
                    onResult(WorkoutAction.SELF_TRAINING, null)
                } else {
                    onResult(WorkoutAction.NOTHING, null)
                }
            }
        }
    }
}
