package app.home.compose

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the conversations and shows the chat badge when one of them has a new message.
 */
class RefreshChatBadge(
    private val viewModel: HomeViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.conversationActiveRepository.getConversations(true)
        // A failed reload leaves the badge as it was.
        if (result is SuccessResult) {
            val conversations = result.data as List<*>
            val hasChatMessage = conversations.any { (it as ConversationActive).isNewMessage }
            viewModel.setChatMessage(hasChatMessage)
        }
    }
}
