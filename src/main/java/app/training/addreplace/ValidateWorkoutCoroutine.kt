/*
 * Validates a week's workout through the repository and posts the result to loadingEvent. With
 * isCompleteOnly set, the request lists exercises taken from the view model, each marked
 * completed; otherwise it sends an empty list. Building the list and the request both run on the
 * IO dispatcher, so viewModel.exercises is read from an IO thread.
 */
package app.training.addreplace

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.ValidateWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ValidateWorkoutCoroutine(
    private val viewModel: RoutineSessionViewModel,
    private val isCompleteOnly: Boolean,
    private val weekId: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(viewModel: RoutineSessionViewModel, isCompleteOnly: Boolean, weekId: Int, completion: Continuation<*>?) : this(viewModel, isCompleteOnly, weekId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        val resultValidate = withContext(Dispatchers.IO) {
            // Example: of three exercises where one is completed and has both dates set, the other
            // two are added, each with completedExercise true.
            val listValidate = if (isCompleteOnly) {
                arrayListOf<ValidateWorkout>().apply {
                    for (exercise in viewModel.exercises) {
                        // Skips exercises that are completed and carry both a validation and a cancelation date
                        if (!exercise.isCompleted()
                            || exercise.getDateValidation().isNullOrEmpty()
                            || exercise.getDateCancelation().isNullOrEmpty()
                        ) {
                            add(
                                ValidateWorkout(
                                    exerciseDetailId = exercise.getIdExerciseDetail(),
                                    completedExercise = true
                                )
                            )
                        }
                    }
                }
            } else {
                // With isCompleteOnly false, validateWorkout is still called, with an empty list.
                arrayListOf()
            }
            viewModel.trainingRepository.validateWorkout(weekId, listValidate)
        }
        when (resultValidate) {
            is SuccessResult -> {
                // Success posts the repository's data and ErrorResult posts -1, so observers see
                // -1 on failure; any other result posts nothing.
                viewModel.loadingEvent.postValue(resultValidate.data)
            }
            is ErrorResult -> {
                viewModel.loadingEvent.postValue(-1)
            }
        }
    }
}
