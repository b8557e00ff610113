/*
 * Publishes an initial-loading state, waits for hasConversationsCoroutine to refill conversations,
 * then publishes that list.
 */
package app.chat.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun ChatViewModel.syncConversationsCoroutine(scope: CoroutineScope) {
    state.value = DatePickerViewModel(
        initialLoading = true
    )
    // The Boolean result is dropped; the list itself shows whether anything loaded.
    scope.async { hasConversationsCoroutine() }.await()
    state.value = DatePickerViewModel(
        conversations = conversations
    )
}
