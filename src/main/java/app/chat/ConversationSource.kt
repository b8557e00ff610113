/*
 * Builds chat endpoint URLs from the environment's socket domain plus string resources, and calls
 * the chat API for a page of a conversation, the active conversation of a chat and the list of
 * professional categories. The conversation and category calls wrap failures in ErrorResult, while
 * the active-conversation call lets exceptions reach its caller.
 */
package app.chat

import android.content.Context
import app.R
import app.api2.LoginRepository
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.chat.api.ChatApiService as ChatApi
import com.zalnerix.common.entities.api.chat.ProfessionalCategory
import com.zalnerix.common.entities.api.chat.toProfessionalCategory
import com.zalnerix.common.entities.api.chat.conversation.Conversation
import com.zalnerix.common.entities.api.chat.conversation.toConversation
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem

class ConversationSource(
    private val context: Context,
    private val chatApi: ChatApi,
    loginRepository: LoginRepository
) {

    suspend fun getConversation(chatId: String, page: Int?, targetMessageId: String?): Result<Conversation> {
        return try {
            // chatId and the value 20 are formatted into the conversation path. The optional query
            // parts are appended only when non-null: page 2 with token abc adds
            // "&indexPage=2&token=abc", and nulls for both add nothing.
            val url = getEnvironmentString(context, R.string.domainSocket).plus(
                context.getString(R.string.urlConversation, chatId, 20)
            ).plus(page?.let { "&indexPage=$page" } ?: "").plus(
                targetMessageId?.let { "&token=$it" } ?: ""
            )
            SuccessResult(chatApi.getConversation(url).await().toConversation())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /** The active conversation (opponent, last message, new-message flag) of chatId. */
    suspend fun getConversationActive(chatId: String): ConversationActiveDtoItem {
        val url = getEnvironmentString(context, R.string.domainSocket).plus(
            context.getString(R.string.urlConversationActive, chatId)
        )
        // There is no try/catch here, so a failed request or conversion throws straight to the
        // caller instead of returning a Result.
        return chatApi.getConversationItem(url).await()
    }

    suspend fun getProfessionalCategories(): Result<List<ProfessionalCategory>> {
        return try {
            val url = getEnvironmentString(context, R.string.domainSocket).plus(
                context.getString(R.string.urlProfessionals)
            )
            // Categories whose staff is null or empty are dropped before mapping, so the result is
            // an empty list when no category has staff.
            val categories = chatApi.getProfessionalCategories(url).await()
                .filter { !it.staff.isNullOrEmpty() }
                .map { it.toProfessionalCategory() }
            SuccessResult(categories)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
