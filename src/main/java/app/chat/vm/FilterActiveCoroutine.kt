/*
 * Reloads active conversations with forceUpdate set and keeps only those whose lastMessage is
 * non-empty.
 */
package app.chat.vm

import app.result.SuccessResult

suspend fun CalendarHeaderLambda.filterActiveCoroutine(): Boolean {
    val result = repository.getActiveConversations(forceUpdate = true)
    // The list is cleared before the result is checked, so a failed fetch leaves it empty and the
    // function returns false.
    conversations.clear()
    when (result) {
        is SuccessResult -> conversations.addAll(result.data.filter { it.lastMessage.isNotEmpty() })
        else -> { }
    }
    return conversations.isNotEmpty()
}
