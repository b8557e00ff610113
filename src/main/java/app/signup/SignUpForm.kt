package app.signup

import app.notification2.DateLocaleUtils

/** The e-mail check the submit uses. */
internal val SignUpViewModel.validator: DateLocaleUtils
    get() = uniqueIdProvider

/**
 * Publishes the form again with the given flags: [submitted] with [error] is the failed request,
 * the others the field errors of the submit ([SignUpViewModel.emitState]).
 */
internal fun SignUpViewModel.emitState(
    submitted: Boolean = false,
    error: String? = null,
    loading: Boolean = false,
    emailNotMatch: Boolean = false,
    passwordNotMatch: Boolean = false,
    passwordMinimumError: Boolean = false,
    corporateEmailError: Boolean = false,
) = SignUpViewModel.emitState(
    this, submitted, error, loading, emailNotMatch, passwordNotMatch, passwordMinimumError, corporateEmailError, 0
)

/** Sends the sign-up form; [onSuccess] runs once the new member's settings are loaded. */
class SignUpSubmitContinuation(
    private val viewModel: SignUpViewModel,
    private val onSuccess: () -> Unit,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.submitSignUp(onSuccess)
    }
}
