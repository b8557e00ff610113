package app.signup

import androidx.lifecycle.ViewModel
import app.api2.ResetPasswordRequest
import app.notification2.DateLocaleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The partner login's forgotten password: the e-mail the recovery mail goes to
 * ([ResetPasswordRequest.resetPassword], started by [RefreshCoroutine]) and the result the screen
 * shows (sent, or the server's error).
 */
class ForgottenPasswordViewModel(val resetPasswordRequest: ResetPasswordRequest) : ViewModel() {

    /** The recovery request (loadAccount reads it under this name). */
    val resetDataRepository: ResetPasswordRequest
        get() = resetPasswordRequest

    var email: String = ""
        private set

    val state = MutableStateFlow(ForgottenPasswordState())

    fun updateEmail(email: String) {
        this.email = email
        updateState()
    }

    /** A new state for the current e-mail: loading, sent, or the error flag with its message. */
    fun updateState(
        isLoading: Boolean = false,
        isSuccess: Boolean = false,
        error: Pair<Boolean, String?> = Pair(false, null),
    ) {
        state.value = ForgottenPasswordState(
            email = email,
            isEmailValid = DateLocaleUtils.isValidEmail(email),
            isLoading = isLoading,
            isSuccess = isSuccess,
            error = error,
        )
    }

    companion object {
        /** Compiled default-arguments form: bits 1, 2 and 4 of [mask] leave that argument at its default. */
        @JvmStatic
        fun updateState(
            viewModel: ForgottenPasswordViewModel,
            isLoading: Boolean,
            isSuccess: Boolean,
            error: Pair<Boolean, String?>?,
            mask: Int,
        ) {
            viewModel.updateState(
                isLoading = if (mask and 1 != 0) false else isLoading,
                isSuccess = if (mask and 2 != 0) false else isSuccess,
                error = if (mask and 4 != 0 || error == null) Pair(false, null) else error,
            )
        }
    }
}

data class ForgottenPasswordState(
    val email: String = "",
    val isEmailValid: Boolean = false,
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: Pair<Boolean, String?> = Pair(false, null),
)

/** Sends the recovery mail for the view model's e-mail and shows the outcome. */
class RefreshCoroutine(
    private val viewModel: ForgottenPasswordViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
