/*
 * Each invoke launches a new coroutine in the view model's scope that creates
 * EmailValidationCoroutine for the view model; it is cancelled when the view model is cleared.
 */
package app.datepicker

import androidx.lifecycle.viewModelScope
import app.signup.CheckEmailToSignUpViewModel
import app.signup.EmailValidationCoroutine
import kotlinx.coroutines.launch

class ViewModelRefreshAction(
    private val viewModel: CheckEmailToSignUpViewModel,
    private val caseIndex: Int,
    ) : () -> Unit {
    override operator fun invoke() {
        viewModel.viewModelScope.launch {
            EmailValidationCoroutine(viewModel)
        }
    }
}
