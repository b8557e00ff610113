package app.api2

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/**
 * Whether one of the member's conversations holds a message not read yet: the diary's chat card
 * shows only then. The conversations are loaded again (a new-message broadcast runs the check), and a
 * failed load counts as none.
 */
class UnreadMessagesCheck(private val repository: ChatRepository) {
    suspend operator fun invoke(): Boolean {
        val result = repository.getConversations(true)
        return result is SuccessResult && (result.data as List<*>).any { (it as ConversationActive).isNewMessage }
    }
}
