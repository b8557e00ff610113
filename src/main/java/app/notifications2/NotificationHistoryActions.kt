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

// The Kotlin jobs of the history screen call the view model and its state the Kotlin way (named
// arguments, defaults); the Java view model and state take them positionally.

/** A history state with the given error flag, no items and the "more" control shown. */
internal fun NotificationHistoryUiState(
    data: List<Any?> = emptyList(),
    showError: Boolean = false,
    moreElementsState: app.notification2.NotificationsMoreState = app.notification2.NotificationsMoreState.SHOW_MORE,
) = NotificationHistoryUiState(java.util.ArrayList(data), showError, moreElementsState, 0)

/** Publishes the cached notifications with the pending-push flag. */
internal fun NotificationHistoryViewModel.emitUiState(hasPendingPush: Boolean) =
    NotificationHistoryViewModel.emitUiState(this, hasPendingPush, 0)

/** Loads [size] notifications from [page]; [reset] reloads even while no more pages are expected. */
internal fun NotificationHistoryViewModel.loadPage(page: Int, size: Int, reset: Boolean) =
    loadPage(page as Int?, size as Int?, reset)

/** The member's stored preferences (SettingsRepository.getMemberPreferences). */
internal val app.api2.SettingsRepository.memberPreferences
    get() = getMemberPreferences()
