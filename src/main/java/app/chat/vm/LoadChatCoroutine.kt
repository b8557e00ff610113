/*
 * Runs loadConversation on the IO dispatcher and assigns its result to state.
 */
package app.chat.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatViewModel.loadChatCoroutine(id: String) {
    state.value = withContext(Dispatchers.IO) {
        loadConversation(id)
    }
}
