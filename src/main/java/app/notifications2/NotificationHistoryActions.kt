package app.notifications2

import kotlinx.coroutines.coroutineScope

/** Reloads the notification history from its first page (the action sheet's Reload). */
suspend fun reloadNotifications(viewModel: NotificationHistoryViewModel) {
    ReloadNotifications(viewModel).run()
}

/** Shows the notifications whose message contains [query]; a blank query shows them all. */
suspend fun filterNotifications(viewModel: NotificationHistoryViewModel, query: String) {
    @Suppress("UNCHECKED_CAST")
    val action = FilterNotificationsAction(viewModel, query, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
    coroutineScope { action() }
}
