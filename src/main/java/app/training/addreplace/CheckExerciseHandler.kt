/*
 * Calls CheckExerciseTask on Dispatchers.IO and turns its result into a boolean on
 * owner.loadingEvent. The scope-taking invoke and the Continuation constructor let it be launched
 * as a coroutine block.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckExerciseHandler(
    private val position: Int,
    private val count: Int,
    private val serieId: Long,
    private val owner: EditSeriesViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(position: Int, count: Int, serieId: Long, owner: EditSeriesViewModel, completion: Continuation<*>?) : this(position, count, serieId, owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        val result = withContext(Dispatchers.IO) {
            CheckExerciseTask(
                position = position,
                serieId = serieId,
                count = count,
                owner = owner
            ).invoke()
        }

        // This is true only for a SuccessResult. An ErrorResult or any other result type sets
        // false, so every run writes a value.
        owner.loadingEvent.value = result is SuccessResult
    }
}
