/*
 * Cancels a workout, reloads the routine session and reports the exercise whose detail id equals
 * exerciseId. The two repository calls run one after the other on the IO dispatcher, and the fetch
 * runs only if the cancel returned SuccessResult. Every path ends by posting to errorEvent.
 */
package app.training.addreplace

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FindExerciseCoroutine(
    private val viewModel: RoutineSessionViewModel,
    private val userId: Int,
    private val exerciseId: Long,
    private val weekId: Int,
    private val dayId: Int,
    private val partId: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(viewModel: RoutineSessionViewModel, userId: Int, exerciseId: Long, weekId: Int, dayId: Int, partId: Int, completion: Continuation<*>?) : this(viewModel, userId, exerciseId, weekId, dayId, partId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val cancelResult = withContext(Dispatchers.IO) {
            // exerciseId is used here as the cancel timestamp and below as the detail id to search
            // for; userId and weekId fill the header and day arguments.
            viewModel.trainingRepository.cancelWorkout(
                idWorkoutHeader = userId,
                numberDay = weekId,
                timestampCancelWorkout = exerciseId
            )
        }
        if (cancelResult is SuccessResult) {
            val response = withContext(Dispatchers.IO) {
                // dayId and partId fill the header and exercise manager arguments of the fetch.
                viewModel.trainingRepository.fetchRoutineSession(
                    idWorkoutHeader = dayId,
                    idExerciseManager = partId
                )
            }
            if (response is SuccessResult) {
                viewModel.exercises.clear()
                viewModel.routineSession = response.data
                viewModel.collectExercises()
                // The first exercise with a matching detail id wins and the loop stops there; with
                // no match, exercise stays null.
                var exercise: Exercise? = null
                for (ex in viewModel.exercises) {
                    if (ex.getIdExerciseDetail() == exerciseId) {
                        exercise = ex
                        break
                    }
                }
                // A null here reaches observers the same way as a failed cancel or fetch, so they
                // cannot tell a missing exercise from an error.
                viewModel.errorEvent.postValue(exercise)
            } else {
                viewModel.errorEvent.postValue(null)
            }
        } else {
            viewModel.errorEvent.postValue(null)
        }
    }
}
