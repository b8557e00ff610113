/*
 * Fetches the terms text on the IO dispatcher and hands it to the callback before refreshing the
 * view model's state; any result other than success skips the callback and refreshes the state
 * with the error flag set.
 */
package app.onboarding

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InvitedUsersRefreshAction(
    private val onResult: (String) -> Unit,
    private val viewModel: UserInvitedCorporateViewModel,
) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            viewModel.corporateRepository.fetchTermsText()
        }
        if (response is SuccessResult) {
            onResult.invoke(response.data)
            viewModel.updateState()
        } else {
            viewModel.updateState(error = true)
        }
    }
}
