/*
 * Shows a pull-refresh state, waits for the active filter to refill conversations, then publishes
 * the list with its empty flag.
 */
package app.chat.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CalendarHeaderLambda.refreshActiveCoroutine(scope: CoroutineScope) {
    state.value = NavContentLambda(
        pullRefreshing = true
    )
    // The await keeps the final state from being set before the list is refilled.
    scope.async { filterActiveCoroutine() }.await()
    state.value = NavContentLambda(
        conversations = conversations,
        empty = conversations.isEmpty()
    )
}
