/*
 * Runs the assign-workout flow for SelfAssignedPreviewViewModel. It publishes a loading state,
 * runs FetchWorkoutById on the IO dispatcher, then publishes either a success state carrying the
 * new workout id or an error state. Each state replaces the previous one whole, so loading is
 * cleared in both outcomes.
 */
package app.workout2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateWorkoutCoroutine(private val viewModel: SelfAssignedPreviewViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.value = DetailExercisedWorkoutTemplateUiState(
            loading = true
        )
        when (val d = withContext(Dispatchers.IO) {
            FetchWorkoutById(viewModel)()
        }) {
            is SuccessResult -> {
                val idAssignedWorkout = d.data.value

                // selectedId is stored before the success state is emitted, so anything reacting
                // to that state already finds the id in place.
                viewModel.selectedId = idAssignedWorkout
                viewModel.uiState.value = DetailExercisedWorkoutTemplateUiState(
                    loading = false,
                    successAssignedWorkout = true,
                    idAssignedWorkout = idAssignedWorkout
                )
            }

            else -> {
                viewModel.uiState.value = DetailExercisedWorkoutTemplateUiState(
                    loading = false,
                    errorAssignedWorkout = true
                )
            }
        }
    }
}
