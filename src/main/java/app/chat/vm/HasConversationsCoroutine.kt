/*
 * Replaces the contents of conversations with the source's result and reports whether any were
 * loaded.
 */
package app.chat.vm

import app.result.SuccessResult

suspend fun ChatViewModel.hasConversationsCoroutine(): Boolean {
    val result = conversationSource.getConversation()
    // A non-success result leaves the list empty.
    conversations.clear()
    when (result) {
        is SuccessResult -> conversations.addAll(result.data)
        else -> { }
    }
    return conversations.isNotEmpty()
}
