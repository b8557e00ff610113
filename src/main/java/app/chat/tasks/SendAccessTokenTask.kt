/*
 * Refreshes chat authentication through owner.refreshChat on the IO dispatcher, then sends the new
 * access token. Any non-success result sets authFailed instead. The path matches
 * LoadAccessTokenTask, but this task calls the owner and not RefreshChatTask, and it can be
 * launched as a coroutine block.
 */
package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendAccessTokenTask(private val owner: ConversationViewModel) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it to launch: with the continuation they pass (null). */
    constructor(owner: ConversationViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val chatAuth = withContext(Dispatchers.IO) { owner.refreshChat() }
        if (chatAuth is SuccessResult) {
            owner.tokenSender.sendAccessToken(chatAuth.data.accessToken, owner)
        } else {
            owner.authFailed.value = true
        }
    }
}
