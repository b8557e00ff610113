package app.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bodyfat.startCoroutine
import app.coroutines3.AccionaSignUpService
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Second step of the partner sign-up: the code sent to the corporate e-mail, one digit a slot.
 * Koin passes the e-mail (the definition names it [language]) and the partner center the code was
 * sent for; the digit coroutines ([SetDigitCoroutine], [FillDigitsCoroutine]) edit [codeDigits]
 * and publish copies of it in [state].
 */
class CodeVerificationViewModel(
    val language: String,
    val centerRegisterInfo: CenterRegisterInfo,
    val signUpService: AccionaSignUpService,
) : ViewModel() {

    /** The e-mail the code was sent to. */
    val email: String
        get() = language

    val center: CenterRegisterInfo
        get() = centerRegisterInfo

    /** The service that sends and checks the code (confirmAccount reads it under this name). */
    val codeRepository: AccionaSignUpService
        get() = signUpService

    @JvmField
    val codeDigits: ArrayList<String> = ArrayList(List(CODE_LENGTH) { "" })

    @JvmField
    val state = MutableStateFlow(VerifyCodeState(0, ArrayList(codeDigits), false, false, false))

    /** Every slot holds a digit. */
    fun isCodeComplete(): Boolean = codeDigits.all { it.isNotEmpty() }

    /** A pasted code fills the slots from the first one. */
    fun updateAllValues(digits: String) {
        viewModelScope.startCoroutine(FillDigitsCoroutine(this, digits.take(CODE_LENGTH), null))
    }

    /** Sends the code to the e-mail again; the digits typed so far stay, the errors go. */
    fun requestCode() {
        viewModelScope.startCoroutine(RefreshCodeCoroutine(this, null))
        viewModelScope.launch(Dispatchers.IO) { signUpService.registerCenter(email) }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}

/** Checks the entered code; [callback] gets the e-mail, the center and the code's key. */
class SubmitCoroutine(
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val viewModel: CodeVerificationViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submit(callback)
    }
}

/** The code check of the partner API under the names the code screen uses. */
internal suspend fun AccionaSignUpService.validateCode(code: Int, publicToken: String, email: String) =
    validateAccionaCode(code, publicToken, email)
