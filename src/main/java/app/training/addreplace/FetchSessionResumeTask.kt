package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the session resume and publishes it to owner.eventTrigger, with null meaning the load
 * failed.
 */
class FetchSessionResumeTask(private val owner: SessionPercentViewModel) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            owner.trainingRepository.fetchSessionResume()
        }

        // A result that is neither success nor error leaves both fields as they were.
        if (result is SuccessResult) {
            owner.sessionsResume = result.data
            owner.eventTrigger.value = owner.sessionsResume
        } else if (result is ErrorResult) {
            owner.eventTrigger.value = null
        }
    }
}
