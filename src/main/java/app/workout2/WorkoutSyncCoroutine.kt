/*
 * Fetches a workout's exercise items from the given origin and routes the screen via
 * mutableScreenState. It publishes loading, fetches on the IO dispatcher, then shows no connection
 * on error; on success ExerciseInWorkoutCheck decides between showing the existing workout with
 * the data and linking the items straight away.
 */
package app.workout2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkoutSyncCoroutine(
    private val viewModel: WorkoutViewModel,
    private val origin: WorkoutMobileOrigin
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableScreenState.value = WorkoutIntegrationState(isLoading = true)
        val response = withContext(Dispatchers.IO) {
            viewModel.machinesRepository.getWorkoutExerciseItems(origin, null)
        }

        // Any other result type matches neither branch, so the state stays at loading.
        when (response) {
            is ErrorResult -> {
                viewModel.mutableScreenState.value = WorkoutIntegrationState(noConnection = true)
            }
            is SuccessResult -> {
                val hasWorkout = withContext(Dispatchers.IO, ExerciseInWorkoutCheck(response, viewModel))

                if (hasWorkout) {
                    viewModel.mutableScreenState.value = WorkoutIntegrationState(hasWorkout = true, data = response.getReturnObjectSafe())
                } else {
                    viewModel.linkExerciseItems(response.getReturnObjectSafe(), justWithoutSyncData = false)
                }
            }
        }
    }
}
