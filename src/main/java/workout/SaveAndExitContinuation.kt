/*
 * Saves the edited workout and, if that succeeds, validates it against the program before asking
 * the screen to close. The header and exercise list are saved first and the exercises reloaded.
 * The view model is then released and the workout validated, with state published through
 * workoutStateFlow at each step.
 */
package workout

import result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveAndExitContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val programId: Int?
) {
    suspend fun run() {
        viewModel.workoutStateFlow.value = WorkoutState(isLoading = true)

        val syncResult = syncWorkout(viewModel)
        // A failed save stops here, so release and validation are never reached.
        if (syncResult !is SuccessResult) {
            viewModel.workoutStateFlow.value = WorkoutState(errorAlert = true)
            return
        }

        viewModel.release()

        val result = withContext(Dispatchers.IO) {
            viewModel.workoutRepository.validateWorkout(
                workoutId = viewModel.workoutId,
                programId = programId
            )
        }
        // Both outcomes clear isLoading; only success sets closeDetailWorkout.
        if (result is SuccessResult) {
            viewModel.workoutStateFlow.value = WorkoutState(
                isLoading = false,
                closeDetailWorkout = true
            )
        } else {
            viewModel.workoutStateFlow.value =
                WorkoutState(isLoading = false, errorAlert = true)
        }
    }

    /**
     * Returns the save result, not the reload result. A reload that fails after a good save still
     * counts as success and leaves the local exercise list as it was.
     */
    private suspend fun syncWorkout(viewModel: WorkoutEditorViewModel): Result<Boolean> {
        val workout = WorkoutUiData(
            name = viewModel.headerState.name,
            description = viewModel.headerState.description,
            image = viewModel.headerState.urlImage,
            isFav = viewModel.headerState.isFavorite,
            details = viewModel.exercises.toList()
        ).toWorkoutData()

        val result = withContext(Dispatchers.IO) {
            viewModel.workoutRepository.saveWorkoutDetails(viewModel.workoutId, workout)
        }

        if (result is SuccessResult) {
            val detailsCall = withContext(Dispatchers.IO) {
                FetchWorkoutCall(viewModel)
            }
            if (detailsCall is SuccessResult) {
                viewModel.setExercises(detailsCall.data.details)
            }
        }

        return result
    }
}
