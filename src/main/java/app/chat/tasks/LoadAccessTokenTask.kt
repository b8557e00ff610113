/*
 * Refreshes chat authentication on the IO dispatcher, then passes the new access token to the
 * token sender.
 */
package app.chat.tasks

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAccessTokenTask(private val owner: ConversationViewModel) {
    suspend operator fun invoke() {
        val chatAuth = withContext(Dispatchers.IO) { RefreshChatTask(owner)() }
        if (chatAuth is SuccessResult) {
            owner.tokenSender.sendAccessToken(chatAuth.data.accessToken, owner)
        } else {
            owner.authFailed.value = true
        }
    }
}
