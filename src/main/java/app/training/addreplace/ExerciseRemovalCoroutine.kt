/*
 * Deletes one exercise from a routine session and rebuilds the view model's exercise list from the
 * session the repository returns. The delete request copies the exercise's detail, header, part,
 * week and day ids and runs on the IO dispatcher. On success the view model's list, session and
 * navigation event are updated in that order.
 */
package app.training.addreplace

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ExerciseRemovalCoroutine(
    private val exercise: Exercise,
    private val viewModel: RoutineSessionViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(exercise: Exercise, viewModel: RoutineSessionViewModel, completion: Continuation<*>?) : this(exercise, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val resultDelete = withContext(Dispatchers.IO) {
            val deleteExercise = DeleteExercise(
                idExerciseDetail = exercise.getIdExerciseDetail(),
                idWorkoutHeader = exercise.getIdWorkoutHeader(),
                idPartWorkout = exercise.getIdPartWorkout(),
                numberWeek = exercise.getNumberWeek(),
                numberDay = exercise.getNumberDay()
            )
            // The header id is sent twice, once as its own argument and once inside the
            // DeleteExercise body.
            viewModel.trainingRepository.deleteExercise(
                idWorkoutHeader = exercise.getIdWorkoutHeader(),
                exercise = deleteExercise
            )
        }
        when (resultDelete) {
            is SuccessResult -> {
                // exercises is cleared before collectExercises so the removed exercise and the
                // old list do not survive the rebuild.
                viewModel.exercises.clear()
                // The session returned by the delete replaces the held one before collectExercises
                // is called, so the rebuild works from the post-delete session.
                viewModel.routineSession = resultDelete.data
                viewModel.collectExercises()
                // Observers get the removed exercise on success and null on any other result, so
                // null is the only failure signal.
                viewModel.navigationEvent.postValue(exercise)
            }
            else -> {
                viewModel.navigationEvent.postValue(null)
            }
        }
    }
}
