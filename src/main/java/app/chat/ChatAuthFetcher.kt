/*
 * Fetches chat authentication from the chat API and keeps it in the public auth field, so later
 * calls to getChatAuth reuse the stored value without another request. The request URL is the
 * environment's socket domain joined with the chat-auth path string.
 */
package app.chat

import android.content.Context
import app.R
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.chat.api.ChatApiService as ChatApi
import com.zalnerix.common.entities.api.chat.auth.ChatAuth

class ChatAuthFetcher(
    private val context: Context,
    private val chatApi: ChatApi
) {

    @JvmField var auth: ChatAuth? = null

    // Returns the cached auth, requesting it first when it is missing.
    suspend fun getChatAuth(): Result<ChatAuth> {
        return try {
            val auth2 = auth
            if (auth2 != null) {
                SuccessResult(auth2)
            } else {
                requestChatAuth()
                // requestChatAuth either assigns a non-null body to auth or throws, so auth is set
                // by this point; any thrown exception is turned into ErrorResult by the catch
                // below.
                val auth3 = auth!!
                SuccessResult(auth3)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun requestChatAuth() {
        val url = getEnvironmentString(context, R.string.domainSocket).plus(
            context.getString(R.string.urlChatAuth)
        )
        auth = chatApi.getChatAuth(url).await().body() ?: throw Exception()
    }
}
