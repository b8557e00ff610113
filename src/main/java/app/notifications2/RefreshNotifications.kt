/*
 * Loads a notification page off the main thread and, on success, puts its pushes, sorted, ahead of
 * the notifications the view model already holds. It also sets whether more can be shown, emits a
 * state with no pending push, then starts a separate pending-push check; on error it only emits
 * that state. As a suspend function of CoroutineScope it can be launched directly, and it ignores
 * the scope.
 */
package app.notifications2

import app.notification2.NotificationsMoreState
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.notifications.NotificationsHistoryList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RefreshNotifications(
    private val viewModel: NotificationHistoryViewModel,
    private val page: Int?,
    private val size: Int?,
) : suspend (CoroutineScope) -> Unit {

    /** As NotificationHistoryViewModel.loadPage launches it; the continuation is the compiled lambda's slot. */
    constructor(viewModel: NotificationHistoryViewModel, page: Int?, size: Int?, continuation: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, page, size)

    override suspend fun invoke(scope: CoroutineScope) = run()

    internal suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                LoadNotificationsPage(
                    viewModel = viewModel,
                    page = page,
                    size = size,
                ).run()
            }
        if (result is SuccessResult<NotificationsHistoryList>) {
            // Copy of the old list taken before it is replaced, so those items end up after the
            // new page.
            val currentNotifications = viewModel.notifications.map { notification -> notification }
            viewModel.notifications =
                result.data
                    .map { notification -> notification.push }
                    .flatten()
                    .sortedWith(NotificationItems.notificationsVisibleComparator())
                    .plus(currentNotifications)
            viewModel.moreElementsState =
                if (result.data.isEmpty()) NotificationsMoreState.NOT_SHOW_MORE else NotificationsMoreState.SHOW_MORE
            viewModel.emitUiState(hasPendingPush = false)
            // A fresh scope, not a child of the caller's, so the check keeps running after this
            // returns and is not cancelled with it.
            CoroutineScope(Dispatchers.IO).launch {
                CheckPendingNotifications(viewModel).run()
            }
        } else if (result is ErrorResult<NotificationsHistoryList>) {
            viewModel.emitUiState(hasPendingPush = false)
        }
    }
}
