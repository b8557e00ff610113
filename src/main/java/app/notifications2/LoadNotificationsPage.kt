/*
 * Fetches one page of notification history; a null page or size falls back to the view model's
 * current page and page size at the time run is called.
 */
package app.notifications2

import app.result.Result
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList

internal class LoadNotificationsPage(
    private val viewModel: NotificationHistoryViewModel,
    private val page: Int?,
    private val size: Int?,
) {
    internal suspend fun run(): Result<NotificationsHistoryList> =
        viewModel.notificationsHistoryRepository.fetchNotificationsPage(
            page ?: viewModel.currentPage,
            size ?: viewModel.pageSize,
        )
}
