package app.chat.tasks

import app.bodyfat.runWithContextSuspend
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReceiveMessageTask(private val owner: ConversationViewModel) {
    suspend operator fun invoke() {
        val message: Message? = withContext(Dispatchers.IO) { owner.loadMessage() }
        // A null message leaves newMessage unchanged and skips onMessageReceived.
        message?.let {
            owner.newMessage.value = it
            owner.onMessageReceived()
        }
    }
}
