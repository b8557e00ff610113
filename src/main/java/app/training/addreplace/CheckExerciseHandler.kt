package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs CheckExerciseTask on the IO dispatcher.
 */
class CheckExerciseHandler(
    private val position: Int,
    private val count: Int,
    private val serieId: Long,
    private val owner: EditSeriesViewModel
) {
    suspend operator fun invoke(){
        val result = withContext(Dispatchers.IO) {
            CheckExerciseTask(
                position = position,
                serieId = serieId,
                count = count,
                owner = owner
            ).invoke()
        }

        // Any result other than SuccessResult, including errors, sets loadingEvent to false.
        owner.loadingEvent.value = result is SuccessResult
    }
}
