/*
 * Checks a session for the given code on the IO dispatcher. On success the poll with that code is
 * removed, and on an error result the polls state is shown.
 */
package app.dashboard

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckSessionContinuation(private val viewModel: HomeViewModel, private val code: String) {
    suspend operator fun invoke() {
        try {
            when (withContext(Dispatchers.IO) { CheckSessionRequestContinuation(viewModel, code)() }) {
                is SuccessResult -> {
                    viewModel.removePoll(code)
                }

                is ErrorResult -> {
                    viewModel.showPollsState()
                }
            }
        } catch (e: Exception) {
            // Any exception resets the UI to a TabDiaryState that carries only the home tab
            // customization.
            viewModel.uiState.value =
                TabDiaryState(homeTabCustomization = viewModel.getHomeTabCustomization())
        }
    }
}
