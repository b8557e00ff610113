package invitations

import app.onboarding.UserInvitedCorporateViewModel
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the users the member invited through the corporate program (the invited-users screen,
 * MultiActionLambda 8 on every resume): the list becomes the view model's, and the state shows it;
 * a failed call keeps the last list and shows the error. The continuation argument is unused.
 */
class LoadInvitationsCoroutine(
    private val viewModel: UserInvitedCorporateViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) { viewModel.corporateRepository.fetchInvitedUsers() }
        if (result is SuccessResult) {
            viewModel.userInvitedList = result.data
            UserInvitedCorporateViewModel.`updateState$default`(viewModel, false, false, 0)
        } else {
            UserInvitedCorporateViewModel.`updateState$default`(viewModel, false, true, 0)
        }
    }
}
