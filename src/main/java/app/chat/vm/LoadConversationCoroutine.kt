/*
 * Runs loadConversation on the IO dispatcher, then assigns its result to state back on the
 * caller's context.
 */
package app.chat.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarHeaderLambda.loadConversationCoroutine(id: String) {
    state.value = withContext(Dispatchers.IO) {
        loadConversation(id)
    }
}
