/*
 * Loads a serie's data through FetchSerieProgressTask on Dispatchers.IO and publishes it on
 * owner.saveEvent once back in the caller's context.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchSerieProgressHandler(
    private val owner: EditSeriesViewModel,
    private val position: Int,
    private val serieId: Long
) {
    suspend operator fun invoke(){
        val result = withContext(Dispatchers.IO) {
            FetchSerieProgressTask(
                owner = owner,
                position = position,
                serieId = serieId
            ).invoke()
        }

        // The event gets the result's data on success and null on an ErrorResult, while any other
        // result type writes nothing.
        if (result is SuccessResult) {
            owner.saveEvent.value = result.data
        } else if (result is ErrorResult) {
            owner.saveEvent.value = null
        }
    }
}
