/*
 * Fetches the invited users on the IO dispatcher and stores the list in the view model on success
 * before refreshing its state; any other result refreshes the state with the error flag set.
 */
package app.onboarding

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InvitedUsersLoader(private val viewModel: UserInvitedCorporateViewModel) {
    suspend operator fun invoke() {
        val response = withContext(Dispatchers.IO) {
            viewModel.corporateRepository.fetchInvitedUsers()
        }
        if (response is SuccessResult) {
            viewModel.userInvitedList = response.data
            viewModel.updateState()
        } else {
            viewModel.updateState(error = true)
        }
    }
}
