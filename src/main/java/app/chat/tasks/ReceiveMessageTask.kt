package app.chat.tasks

import app.bodyfat.runWithContextSuspend
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.Dispatchers

class ReceiveMessageTask(private val owner: ConversationViewModel) {
    suspend operator fun invoke() {
        val message: Message? = runWithContextSuspend(Dispatchers.IO) { owner.loadMessage() }
        // A null message leaves newMessage unchanged and skips onMessageReceived.
        message?.let {
            owner.newMessage.value = it
            owner.onMessageReceived()
        }
    }
}
