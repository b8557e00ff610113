package app.signup

import androidx.lifecycle.ViewModel
import app.coroutines3.AccionaSignUpService
import app.notification2.DateLocaleUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * First step of the partner sign-up: the corporate e-mail the verification code is sent to.
 * [ActionLambda] kind 22 sends it ([FetchWithCallbackCoroutine]); the code goes out through
 * [AccionaSignUpService.registerCenter].
 */
class CheckEmailToSignUpViewModel(val signUpService: AccionaSignUpService) : ViewModel() {

    /** The service that sends the verification code (fetchAccount reads it under this name). */
    val codeRepository: AccionaSignUpService
        get() = signUpService

    var email: String = ""
        private set

    val state = MutableStateFlow(CheckEmailToSignUpState(email, isEmailValid()))

    fun isEmailValid(): Boolean = DateLocaleUtils.isValidEmail(email)

    /** A new address clears the errors of the last request. */
    fun updateEmail(email: String) {
        this.email = email
        state.value = CheckEmailToSignUpState(email, isEmailValid())
    }
}

/**
 * What the check-email screen shows: the address, whether it can be sent, the errors of the last
 * request (too many requests, any other failure) and the loading flag while it runs.
 */
data class CheckEmailToSignUpState(
    val email: String = "",
    val isEmailValid: Boolean = false,
    val tooManyRequestsError: Boolean = false,
    val passwordButtonError: Boolean = false,
    val loading: Boolean = false,
) {
    /** Compiled default-arguments form: bits 1 to 16 of [mask] reset the field in that place. */
    constructor(
        mask: Int,
        email: String,
        isEmailValid: Boolean,
        tooManyRequestsError: Boolean,
        passwordButtonError: Boolean,
        loading: Boolean,
    ) : this(
        if (mask and 1 != 0) "" else email,
        if (mask and 2 != 0) false else isEmailValid,
        if (mask and 4 != 0) false else tooManyRequestsError,
        if (mask and 8 != 0) false else passwordButtonError,
        if (mask and 16 != 0) false else loading,
    )
}

/** Sends the e-mail's verification code; [callback] gets the e-mail and the partner center. */
class FetchWithCallbackCoroutine(
    private val callback: (Any?, Any?) -> Unit,
    private val viewModel: CheckEmailToSignUpViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchWithCallback(callback)
    }
}

/** Checks the e-mail again: its state starts over with the address and whether it is valid. */
suspend fun EmailValidationCoroutine(viewModel: CheckEmailToSignUpViewModel) {
    viewModel.state.value = CheckEmailToSignUpState(viewModel.email, viewModel.isEmailValid())
}
