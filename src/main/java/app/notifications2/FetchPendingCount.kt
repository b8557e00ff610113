/*
 * Asks the history repository to clear notifications and returns that call's Result.
 */
package app.notifications2

import app.result.Result

internal class FetchPendingCount(
    private val viewModel: NotificationHistoryViewModel,
) {
    internal suspend fun run(): Result<Unit> = viewModel.notificationsHistoryRepository.clearNotifications()
}
