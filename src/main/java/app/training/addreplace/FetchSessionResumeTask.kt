package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.fragment.AppEvent
import com.zalnerix.training.trainingsession.fragment.ResultStatus

/**
 * Loads the session resume and publishes it to owner.eventTrigger, with null meaning the load
 * failed.
 */
class FetchSessionResumeTask(private val owner: SessionPercentViewModel) {
    /** How the load ended, as SessionsTrainingFragment reads it from the event. */
    var resultFetch: ResultStatus = ResultStatus.DONE

    /** The member's sessions when done; the message to show, at index 0, after an error. */
    var data: List<Any?> = emptyList()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            owner.trainingRepository.fetchSessionResume()
        }

        // A result that is neither success nor error leaves both fields as they were.
        if (result is SuccessResult) {
            owner.sessionsResume = result.data
            resultFetch = ResultStatus.DONE
            data = ArrayList(result.data.memberWorkoutSessions)
            owner.eventTrigger.value = AppEvent(this)
        } else if (result is ErrorResult) {
            resultFetch = ResultStatus.ERROR
            data = listOf(owner.trainingRepository.context.getString(R.string.generic_error))
            owner.eventTrigger.value = AppEvent(this)
        }
    }
}
