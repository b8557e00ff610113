/*
 * Runs DeleteSerieTask on Dispatchers.IO, then reports on owner.errorEvent with a Pair tagged
 * CalendarState.DELETE. It implements suspend (CoroutineScope) -> Unit so it can be launched
 * directly, and the scope it receives is ignored.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteSerieHandler(
    private val position: Int,
    private val serieId: Long,
    private val serie: EditSerie,
    private val owner: EditSeriesViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(position: Int, serieId: Long, serie: EditSerie, owner: EditSeriesViewModel, completion: Continuation<*>?) : this(position, serieId, serie, owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            DeleteSerieTask(
                position = position,
                serieId = serieId,
                serie = serie,
                owner = owner
            ).invoke()
        }

        // On success the serie given to the constructor is posted, not the result's data, so
        // observers receive the same EditSerie instance that was passed in. An ErrorResult posts
        // null, and other result types post nothing.
        if (result is SuccessResult) {
            owner.errorEvent.value = Pair(CalendarState.DELETE, serie)
        } else if (result is ErrorResult) {
            owner.errorEvent.value = Pair(CalendarState.DELETE, null)
        }
    }
}
