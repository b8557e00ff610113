/*
 * Picks the program screen's next state from the resume status, which is fetched on the IO
 * dispatcher. A pending record asks for a record check, an existing workout starts the exercises,
 * and any other status reloads the data.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProgramDetailViewModel.dispatchProgramJob() {
    val workoutStatus = withContext(Dispatchers.IO) {
        fetchWorkoutJob()
    }
    when (workoutStatus) {
        WorkoutResumeStatus.PENDING_RECORD -> {
            uiState.value =
                AssignProgramState(program = program, checkRecord = true)
        }
        WorkoutResumeStatus.EXISTS -> {
            uiState.value =
                AssignProgramState(program = program, startExercises = true)
        }
        else -> loadData()
    }
}
