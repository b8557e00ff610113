/*
 * Shows loading, runs checkMachineJob on the IO dispatcher, then publishes the current exercise.
 * The not-workout flag is the response's boolean on SuccessResult and false on any other result.
 */
package app.workout2

import com.zalnerix.common.entities.api.BooleanResponse
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutExerciseViewModel.saveMachineJob() {
    mutableUiState.value = DetailExerciseUiState(isLoading = true)
    val checkMachine = withContext(Dispatchers.IO){
        checkMachineJob()
    }

    mutableUiState.value =
        DetailExerciseUiState(exercise = currentExercise,
            checkExerciseTypeIsNotWorkout = if (checkMachine is SuccessResult<*>) (checkMachine.data as BooleanResponse).value else false )
}
