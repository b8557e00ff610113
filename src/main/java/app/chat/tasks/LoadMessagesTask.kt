/*
 * Loads one page of a conversation's messages, optionally filtered by a query, on the IO
 * dispatcher and publishes the result to loadingState. The Java-facing constructor and the
 * scope-taking invoke let it be launched as a coroutine block, and both lead to the no-argument
 * invoke.
 */
package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMessagesTask(
    private val owner: ConversationViewModel,
    private val conversationId: String,
    private val page: Int?,
    private val query: String?
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it to launch: with the continuation they pass (null). */
    constructor(owner: ConversationViewModel, conversationId: String, page: Int?, query: String?, completion: Continuation<*>?) :
        this(owner, conversationId, page, query)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            SearchMessagesTask(owner, conversationId, page, query)()
        }
        // An error publishes null, so observers of loadingState get null in place of data.
        when (result) {
            is SuccessResult -> owner.loadingState.value = result.data
            is ErrorResult -> owner.loadingState.value = null
        }
    }
}
