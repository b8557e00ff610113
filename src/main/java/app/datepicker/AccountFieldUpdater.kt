/*
 * Sends one untyped value from a form field to the matching update method of one of four sign-up
 * view models, chosen by caseIndex. The receiver is cast to the view model that the index expects,
 * so pairing an index with the wrong receiver type throws ClassCastException on invoke. Indexes 2
 * to 8 all target SignUpViewModel.
 */
package app.datepicker

import app.signup.CheckEmailToSignUpViewModel
import app.signup.CodeVerificationViewModel
import app.signup.ForgottenPasswordViewModel
import app.signup.SignUpViewModel

class AccountFieldUpdater(
    private val caseIndex: Int,
    private val receiver: Any?,
    ) : (Any) -> Unit {
    override operator fun invoke(p1: Any) {
        when (caseIndex) {
            0 -> {
                val viewModel = receiver as CheckEmailToSignUpViewModel
                viewModel.updateEmail(p1 as String)
            }

            1 -> {
                val viewModel = receiver as ForgottenPasswordViewModel
                viewModel.updateEmail(p1 as String)
            }

            2 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.updatePassword(p1 as String)
            }

            3 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.updateRepeatPassword(p1 as String)
            }

            4 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.updateName(p1 as String)
            }

            5 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.updateLastName(p1 as String)
            }

            // Sex is the only numeric field here: any Number is accepted and truncated to Int, so
            // 2.7 becomes 2.
            6 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.updateSex((p1 as Number).toInt())
            }

            7 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.updatePhone(p1 as String)
            }

            8 -> {
                val viewModel = receiver as SignUpViewModel
                viewModel.updateEmail(p1 as String)
            }

            else -> {
                // Every index outside 0 to 8, negative ones included, falls through to the code
                // verification view model.
                val viewModel = receiver as CodeVerificationViewModel
                viewModel.updateAllValues(p1 as String)
            }
        }
    }
}
