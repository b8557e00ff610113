/*
 * Asks the repository to act on one notification off the main thread; on success it empties the
 * list and reloads page 0 with reset, and on error it shows an error state.
 */
package app.notifications2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DismissAndReload(
    private val viewModel: NotificationHistoryViewModel,
    private val notificationId: Int,
) {
    internal suspend fun run() {
        when (withContext(Dispatchers.IO) {
            DismissNotification(viewModel, notificationId).run()
        }) {
            is SuccessResult<Unit> -> {
                viewModel.notifications = emptyList<Any?>()
                // Size is pageSize plus currentPage, or just pageSize on page 0: pageSize 20 and
                // currentPage 3 give 23.
                viewModel.loadPage(
                    page = 0,
                    size = viewModel.currentPage.takeIf { page -> page != 0 }
                        ?.let { viewModel.pageSize + it }
                        ?: viewModel.pageSize,
                    reset = true,
                )
            }

            is ErrorResult<Unit> -> {
                // Sets the flow directly rather than through emitUiState, so every other field
                // takes its default.
                viewModel.uiStateFlow.value = NotificationHistoryUiState(showError = true)
            }
        }
    }
}
