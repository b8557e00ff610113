/*
 * Starts SetDigitCoroutine with the given index and value in the view model's scope. So invoke
 * returns at once, and the work is cancelled when the view model is cleared.
 */
package app.datepicker

import androidx.lifecycle.viewModelScope
import app.signup.CodeVerificationViewModel
import app.signup.SetDigitCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProfileFieldUpdateFunction(
    private val receiver: CodeVerificationViewModel,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, value: String) {
        receiver.viewModelScope.launch(block = SetDigitCoroutine(receiver, index, value, null) as suspend CoroutineScope.() -> Unit)
    }
}
