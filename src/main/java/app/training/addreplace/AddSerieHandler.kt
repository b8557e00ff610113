/*
 * Adds one serie off the main thread and reports the outcome. AddSerieTask calls the repository's
 * addSerie on Dispatchers.IO, and owner.errorEvent then receives a Pair tagged CalendarState.ADD.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddSerieHandler(
    private val position: Int,
    private val serieId: Long,
    private val serie: EditSerie,
    private val owner: EditSeriesViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(position: Int, serieId: Long, serie: EditSerie, owner: EditSeriesViewModel, completion: Continuation<*>?) : this(position, serieId, serie, owner)

    /**
     * The scope is ignored, which lets the handler be passed where a coroutine block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            AddSerieTask(
                position = position,
                serieId = serieId,
                serie = serie,
                owner = owner
            ).invoke()
        }

        // This runs back in the caller's context after withContext returns. Success posts the
        // repository's data, an ErrorResult posts null, and any other result type leaves
        // errorEvent unchanged.
        if (result is SuccessResult) {
            owner.errorEvent.value = Pair(CalendarState.ADD, result.data)
        } else if (result is ErrorResult) {
            owner.errorEvent.value = Pair(CalendarState.ADD, null)
        }
    }
}
