package app.chat.tasks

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
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            SearchMessagesTask(owner, conversationId, page, query)()
        }
        // An error clears messages to null, so observers see the failure rather than keeping the
        // previous list.
        when (result) {
            is SuccessResult -> owner.messages.value = result.data
            is ErrorResult -> owner.messages.value = null
        }
    }
}
