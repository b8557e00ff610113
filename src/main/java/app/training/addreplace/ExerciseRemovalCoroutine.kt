package app.training.addreplace

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExerciseRemovalCoroutine(
    private val exercise: Exercise,
    private val viewModel: RoutineSessionViewModel
) {

    suspend operator fun invoke() {
        val resultDelete = withContext(Dispatchers.IO) {
            val deleteExercise = DeleteExercise(
                idExerciseDetail = exercise.getIdExerciseDetail(),
                idWorkoutHeader = exercise.getIdWorkoutHeader(),
                idPartWorkout = exercise.getIdPartWorkout(),
                numberWeek = exercise.getNumberWeek(),
                numberDay = exercise.getNumberDay()
            )
            // On success the response replaces routineSession, so the session is rebuilt from the
            // server's state.
            viewModel.trainingRepository.deleteExercise(
                workoutHeaderId = exercise.getIdWorkoutHeader(),
                exercise = deleteExercise
            )
        }
        when (resultDelete) {
            is SuccessResult -> {
                viewModel.routineSession = resultDelete.data
                viewModel.collectExercises()
                // The removed exercise is emitted on success; null on any other result.
                viewModel.navigationEvent.postValue(exercise)
            }
            else -> {
                viewModel.navigationEvent.postValue(null)
            }
        }
    }
}
