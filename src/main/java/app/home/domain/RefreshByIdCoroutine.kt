/*
 * Removes a poll by page id through the repository on the IO dispatcher. On success it also
 * removes the poll from the view model via owner.removePoll; on error it sets answerEvent to false
 * and leaves the poll in place.
 */
package app.home.domain

import app.result.ErrorResult
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshByIdCoroutine(
    private val owner: PollsViewModel,
    private val pageId: String,
) : suspend (CoroutineScope) -> Unit {

    /** The form PollsViewModel launches (its arguments and the coroutine's completion, unused). */
    constructor(owner: PollsViewModel, pageId: String, completion: Continuation<*>?) : this(owner, pageId)

    /**
     * Makes an instance usable as a coroutine body; the scope is ignored and the no-argument
     * invoke does the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val removePollResult = withContext(Dispatchers.IO) {
            FetchByIdCoroutine(owner, pageId).invoke()
        }
        when (removePollResult) {
            is SuccessResult -> {
                // This runs back on the launching dispatcher after the IO block returns, so the
                // view model's own removal follows the repository's removal.
                owner.removePoll(pageId)
            }
            is ErrorResult -> {
                owner.answerEvent.value = false
            }
        }
    }
}
