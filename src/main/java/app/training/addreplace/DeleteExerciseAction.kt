package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import com.zalnerix.training.trainingsession.fragment.Result
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteExerciseAction(
    private val owner: AddOrReplaceViewModel,
    private val exercise: Exercise,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(owner: AddOrReplaceViewModel, exercise: Exercise, index: Int, completion: Continuation<*>?) : this(owner, exercise, index)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Runs the request on IO, then reports the outcome as a Boolean event.
     */
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            DeleteExerciseRequest(
                owner = owner,
                exercise = exercise,
                index = index
            ).invoke()
        }
        // The request is no longer loading; any result other than SuccessResult, including errors,
        // gives false.
        owner.getExerciseTrigger().value = Result.Value(result is SuccessResult)
        owner.eventTrigger.setValue(result is SuccessResult)
    }
}
