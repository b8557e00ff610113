/*
 * Answers a poll off the main thread and reports the outcome to PollsViewModel. invoke runs
 * AnswerPollLambda on the IO dispatcher and waits for it. On success it removes the poll by its
 * id, and on error it posts false to pollsEvent.
 */
package app.home.domain

import app.result.Result
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnswerPollResultLambda(
    private val repository: PollsViewModel,
    private val poll: ParamsAnswerPoll
) : suspend (CoroutineScope) -> Unit {

    /** The form PollsViewModel launches (its arguments and the coroutine's completion, unused). */
    constructor(repository: PollsViewModel, poll: ParamsAnswerPoll, completion: Continuation<*>?) : this(repository, poll)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            AnswerPollLambda(repository, poll).invoke()
        }
        if (result is app.result.SuccessResult) {
            repository.removePoll(poll.idPoll)
        } else {
            // A result that is neither a success nor an error falls through both checks, so it
            // triggers no removal and no event.
            if (result is app.result.ErrorResult) {
                repository.pollsEvent.postValue(false)
            }
        }
    }
}
