/*
 * Runs RemoveExerciseTask on Dispatchers.IO for one exercise and reports on owner.loadingEvent
 * whether it succeeded. The scope-taking invoke and the Continuation constructor let it be
 * launched as a coroutine block.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveExerciseHandler(
    private val owner: EditSeriesViewModel,
    private val exercise: Exercise
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(owner: EditSeriesViewModel, exercise: Exercise, completion: Continuation<*>?) : this(owner, exercise)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            RemoveExerciseTask(
                owner = owner,
                exercise = exercise
            ).invoke()
        }

        // This is set to true only for a SuccessResult, and any other result, including an
        // ErrorResult, sets false.
        owner.loadingEvent.value = result is SuccessResult
    }
}
