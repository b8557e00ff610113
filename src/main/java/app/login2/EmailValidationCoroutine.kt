/*
 * Checks the email's format and, only when it matches, asks the reset repository on the IO
 * dispatcher to reset the password. It then stores exactly one RecoverDataAccessState on the view
 * model. The class is itself a suspend lambda over CoroutineScope, so it can be handed straight to
 * a launcher; both invoke forms run the same steps.
 */
package app.login2

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailValidationCoroutine(
    private val viewModel: RecoverDataAccessViewModel,
    private val email: String
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form RecoverDataAccessViewModel.submitEmail starts (the continuation is not kept). */
    constructor(viewModel: RecoverDataAccessViewModel, email: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, email)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}"
        val emailFormatValid = emailRegex.toRegex().find(email)?.value
        // A failed format check never reaches the repository.
        if (emailFormatValid.isNullOrEmpty()) {
            viewModel.state.value = RecoverDataAccessState(false, true, false, false, 13)
        } else {
            val result: Result<Any?> =
                withContext(Dispatchers.IO) { viewModel.resetDataAccessRepository.resetPassword(email) }
            viewModel.state.value = when (result) {
                is SuccessResult -> RecoverDataAccessState(false, false, true, false, 11)
                is ErrorResult -> RecoverDataAccessState(false, false, false, true, 7)
            }
        }
    }
}
