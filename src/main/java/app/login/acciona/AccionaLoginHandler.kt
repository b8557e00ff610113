package app.login.acciona

import android.os.Bundle
import android.widget.Toast
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import validation.InfoDataDialogs
import navigation.NavigationTarget
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.login.acciona.AccionaLoginFragment
import kotlin.jvm.internal.Lambda

/**
 * Lambda handler for AccionaLoginFragment.
 *
 * mode 0 — (NavigationTarget) -> Unit navigates according to the target
 * mode 1 — (String) -> Unit shows a toast
 * mode 2 — (Account) -> Unit selects the validated account
 * mode 3 — (Account) -> Unit shows the validate access dialog
 * other  — (List<Account>) -> Unit processes the accounts
 */
class AccionaLoginHandler(
    val fragment: AccionaLoginFragment,
    val mode: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * The mode chosen at construction fixes the runtime type of p1; a mismatched argument fails
     * the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val action = p1 as NavigationTarget
                // Navigation action ids by target ordinal; ordinal 0 does nothing
                when (action.ordinal) {
                    // Each navigation runs only if the current destination defines the action, so
                    // a repeated or late emission is ignored rather than throwing.
                    1 -> fragment.navController?.navigateIfPossible(2131361851)
                    2 -> fragment.navController?.navigateIfPossible(2131361849)
                    3 -> fragment.navController?.navigateIfPossible(2131361852)
                    4 -> fragment.navController?.navigateIfPossible(2131361848)
                    5 -> fragment.navController?.navigateIfPossible(2131361850)
                    6 -> {
                        val navController = fragment.navController
                        if (navController != null) {
                            // Same guard as navigateIfPossible, but navigates through
                            // NavDirections instead of an id with an empty bundle.
                            val directions = ActionOnlyNavDirections(2131361987)
                            val destination = navController.currentDestination
                            if (destination != null && destination.getAction(directions.actionId) != null) {
                                navController.navigate(directions)
                            }
                        }
                    }
                    7 -> {
                        // The activity finishes even when the action is not defined on the current
                        // destination.
                        fragment.navController?.navigateIfPossible(2131361963)
                        fragment.activity?.finish()
                    }
                }
            }
            1 -> {
                val message = p1 as String
                // requireContext throws if the fragment is no longer attached when the message
                // arrives.
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            }
            2 -> {
                // After the validate dialog — continue login with the validated account
                val account = p1 as Account
                fragment.viewModel.selectAccount(account)
            }
            3 -> {
                val account = p1 as Account
                // The dialog's callback is a mode 2 handler, so confirming it feeds the account to
                // selectAccount.
                InfoDataDialogs.newValidateAccessDialog(account, AccionaLoginHandler(fragment, 2))
                    .show(fragment.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
            else -> {
                // The cast is unchecked; element types are only checked when the view model reads
                // them.
                val items = p1 as List<Account>
                fragment.viewModel.processAccounts(items)
            }
        }
    }
}

// Navigates with an empty bundle only when the current destination defines the action.
private fun NavController.navigateIfPossible(actionId: Int) {
    val bundle = Bundle()
    val destination = currentDestination
    // Without this check navigate throws IllegalArgumentException when the action is unknown from
    // the current destination.
    if (destination != null && destination.getAction(actionId) != null) {
        navigate(actionId, bundle)
    }
}
