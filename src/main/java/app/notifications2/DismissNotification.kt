/*
 * Forwards a notification id to the history repository's action request and returns its Result
 * unchanged.
 */
package app.notifications2

import app.result.Result

internal class DismissNotification(
    private val viewModel: NotificationHistoryViewModel,
    private val notificationId: Int,
) {
    internal suspend fun run(): Result<Unit> =
        viewModel.notificationsHistoryRepository.requestNotificationAction(notificationId)
}
