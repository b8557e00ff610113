/*
 * Saves a serie's note through UpdateNoteTask on Dispatchers.IO, then echoes it on
 * owner.successEvent.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateNoteHandler(
    private val owner: EditSeriesViewModel,
    private val note: String?,
    private val position: Int,
    private val serieId: Long,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the handler can be passed as a coroutine block.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke(){
        val result = withContext(Dispatchers.IO) {
            UpdateNoteTask(
                owner = owner,
                note = note,
                position = position,
                serieId = serieId
            ).invoke()
        }

        // Because note may itself be null, a null on successEvent can mean either a saved null
        // note or an ErrorResult.
        if (result is SuccessResult) {
            owner.successEvent.value = note
        } else if (result is ErrorResult) {
            owner.successEvent.value = null
        }
    }
}
