/*
 * Sends an execution type update for one series on the IO dispatcher and posts the outcome to the
 * view model.
 */
package app.training.addreplace

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReportWorkoutResultCoroutine(
    private val userId: Int,
    private val dayId: Int,
    private val sessionId: Long,
    private val repo: EditSeriesViewModel
) {
    suspend operator fun invoke() {
        val resultUpdateReport = withContext(Dispatchers.IO) {
            // userId is sent as the execution type and dayId as the series id.
            repo.editSeriesRepository.updateExecutionType(
                executionType = userId,
                serieId = dayId,
                serieSessionId = sessionId
            )
        }
        when (resultUpdateReport) {
            is SuccessResult -> {
                // Success posts that same userId value to navigationEvent; ErrorResult posts null
                // to loadingEvent, and any other result posts nothing.
                repo.navigationEvent.postValue(userId)
            }
            is ErrorResult -> {
                repo.loadingEvent.postValue(null)
            }
        }
    }
}
