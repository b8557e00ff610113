/*
 * Asks the repository to clear notifications off the main thread; on success it empties the list
 * and reloads page 0 with reset, with size pageSize plus currentPage (just pageSize on page 0); on
 * error it sets an error-only UI state.
 */
package app.notifications2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReloadNotifications(
    private val viewModel: NotificationHistoryViewModel,
) {
    internal suspend fun run() {
        when (withContext(Dispatchers.IO) { FetchPendingCount(viewModel).run() }) {
            is SuccessResult<Unit> -> {
                viewModel.notifications = emptyList<Any?>()
                viewModel.loadPage(
                    page = 0,
                    size = viewModel.currentPage.takeIf { page -> page != 0 }
                        ?.let { viewModel.pageSize + it }
                        ?: viewModel.pageSize,
                    reset = true,
                )
            }

            is ErrorResult<Unit> -> {
                viewModel.uiStateFlow.value = NotificationHistoryUiState(showError = true)
            }
        }
    }
}
