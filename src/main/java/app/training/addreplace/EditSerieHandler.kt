/*
 * Runs EditSerieTask on Dispatchers.IO and posts a Pair tagged CalendarState.EDIT to
 * owner.errorEvent. Unlike AddSerieHandler it is not a function type, so it has to be invoked from
 * an existing coroutine.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditSerieHandler(
    private val position: Int,
    private val serieId: Long,
    private val serie: EditSerie,
    private val owner: EditSeriesViewModel
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            EditSerieTask(
                position = position,
                serieId = serieId,
                serie = serie,
                owner = owner
            ).invoke()
        }

        // Success posts the result's data, an ErrorResult posts null, and other result types leave
        // the event as it was.
        if (result is SuccessResult) {
            owner.errorEvent.value = Pair(CalendarState.EDIT, result.data)
        } else if (result is ErrorResult) {
            owner.errorEvent.value = Pair(CalendarState.EDIT, null)
        }
    }
}
