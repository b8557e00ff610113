package signup

import app.signup.SignUpUiData
import app.signup.SignUpViewModel
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The birth date picked in the partner sign-up's date picker (month from 0, as the picker gives
 * it) goes into the form as yyyy-MM-dd'T'HH:mm:ss, the format the sign-up steps send, and the form
 * is published again.
 */
class SetDateLambda(
    private val viewModel: SignUpViewModel,
    private val year: Int,
    private val monthOfYear: Int,
    private val dayOfMonth: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0, 0)
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).format(calendar.time)
        viewModel.signUpData = SignUpUiData.copy(viewModel.signUpData, null, null, 0, date, null, null, null, null, 247)
        SignUpViewModel.emitState(viewModel, false, null, false, false, false, false, false, 127)
    }
}
