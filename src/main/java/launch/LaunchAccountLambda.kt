package launch

import android.widget.Toast
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.launch.ui.fragments.LaunchFragment
import validation.InfoDataDialogs
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 shows a message as a toast, kind 1 hands a validated account to the view model,
 * any other kind opens the access validation dialog for the account.
 */
internal class LaunchAccountLambda(
    private val fragment: LaunchFragment, private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The argument is a String for kind 0 and an Account for the other kinds.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            Toast.makeText(fragment.requireContext(), p1 as String, Toast.LENGTH_LONG).show()
        }
        1 -> handleAccount(p1 as Account)
        else -> handleAccount(p1 as Account)
    }

    private fun handleAccount(account: Account) {
        when (kind) {
            // Kind 1 posts the account. Other kinds open the dialog and give it a kind 1 lambda,
            // so confirming in the dialog posts the account.
            1 -> fragment.launchViewModel.selectAccount(account)
            else -> InfoDataDialogs.newValidateAccessDialog(account) { LaunchAccountLambda(fragment, 1)(it) }
                    .show(fragment.getParentFragmentManager(), "VALIDATE_ACCESS_DIALOG")
        }
    }
}
