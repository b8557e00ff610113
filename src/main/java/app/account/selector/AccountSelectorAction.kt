/*
 * Reacts to a callback value according to mode: modes 0 and 1 expect an Account, and any other
 * mode expects a Boolean login result. Mode 1 routes the account through a validation dialog that
 * reports back through a mode-0 instance, which then starts the login coroutine.
 */
package app.account.selector

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.center.tasks.AccountLoginCoroutine
import app.center.tasks.AccountViewModel
import validation.InfoDataDialogs
import com.zalnerix.center.R
import com.zalnerix.center.fragments.AccountSelectorFragment
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.launch

internal class AccountSelectorAction(
    val fragment: AccountSelectorFragment,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> handleAccount(arg as Account)
            1 -> handleAccount(arg as Account)
            else -> {
                // True broadcasts an intent and closes the host activity. False keeps the activity
                // open and shows the login-error toast.
                if (arg as Boolean) {
                    fragment.requireActivity().sendBroadcast(Intent("com.Zaltalin.TgApp.CHANGE_COLOR_CUSTOM"))
                    fragment.requireActivity().finish()
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.account_selector_activity_error_login, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun handleAccount(account: Account) {
        when (mode) {
            0 -> {
                val viewModel: AccountViewModel = fragment.viewModel
                // The login coroutine runs in the view model's scope rather than in a scope tied
                // to this action.
                viewModel.viewModelScope.launch(block = AccountLoginCoroutine(viewModel, account, null))
            }
            else -> {
                // The dialog is given a new mode-0 action, so the account it passes back goes
                // straight to the login branch above.
                InfoDataDialogs.newValidateAccessDialog(
                    account,
                    AccountSelectorAction(fragment, 0)
                ).show(fragment.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
        }
    }
}
