package app.home.compose

import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a new chat message to the cached conversations and shows the chat badge.
 */
class HandleNewMessage(
    private val viewModel: HomeViewModel,
    private val newMessage: NewMessage,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.conversationActiveRepository.onNewMessage(newMessage)
        viewModel.setChatMessage(true)
    }
}
