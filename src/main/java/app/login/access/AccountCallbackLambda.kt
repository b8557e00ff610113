/*
 * Turns login view-model events and account-validation results into screen actions on a
 * LoginFragment: navigation, an error toast, a locked-account dialog or a two-factor access
 * dialog. The switchId fixed at construction decides how invoke reads its argument, so it must
 * match what the caller passes: 0 a NavigationTarget, 1 a String, 2 a Boolean, 3 and any other id
 * an Account. Every branch that acts dismisses the fragment's loading dialog, except id 3. Id 3
 * saves the account and calls showDelayed instead. Other ids hand the account to a validate-access
 * dialog whose callback is a new instance with id 3, so saving always follows that dialog.
 */
package app.login.access

import android.os.Bundle
import android.widget.Toast

import androidx.navigation.ActionOnlyNavDirections

import com.zalnerix.common.entities.api.login.Account

import actions.DismissAction
import app.result2.DialogConfirmationDataSingleButton
import app.result2.SingleButtonDialogFragment
import kotlin.jvm.internal.Lambda
import navigation.NavigationTarget
import validation.InfoDataDialogs

class AccountCallbackLambda(val owner: LoginFragment, val switchId: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Each branch ends in Unit so the when has type Unit. Casting p1 to a type that does not match
     * switchId throws ClassCastException.
     */
    override fun invoke(p1: Any?) = when (switchId) {
        0 -> {
            val action = p1 as NavigationTarget
            owner.loadingDialog?.dismissDialog()
            // Only ordinals 1 to 7 navigate; any other ordinal just leaves the loading dialog
            // dismissed. Each branch first checks that the current destination defines the action,
            // because NavController.navigate throws IllegalArgumentException for an action it
            // cannot find from there.
            when (action.ordinal) {
                1 -> {
                    val controller = owner.navController
                    val args = Bundle()
                    val destination = controller.currentDestination
                    if (destination != null && destination.getAction(2131361889) != null) {
                        controller.navigate(2131361889, args)
                    }
                }

                2 -> {
                    val controller = owner.navController
                    val args = Bundle()
                    val destination = controller.currentDestination
                    if (destination != null && destination.getAction(2131361890) != null) {
                        controller.navigate(2131361890, args)
                    }
                }

                3 -> {
                    val controller = owner.navController
                    val args = Bundle()
                    val destination = controller.currentDestination
                    if (destination != null && destination.getAction(2131361893) != null) {
                        controller.navigate(2131361893, args)
                    }
                }

                4 -> {
                    val controller = owner.navController
                    val args = Bundle()
                    val destination = controller.currentDestination
                    if (destination != null && destination.getAction(2131361957) != null) {
                        controller.navigate(2131361957, args)
                    }
                }

                5 -> {
                    val controller = owner.navController
                    val args = Bundle()
                    val destination = controller.currentDestination
                    if (destination != null && destination.getAction(2131361891) != null) {
                        controller.navigate(2131361891, args)
                    }
                }

                6 -> {
                    val controller = owner.navController
                    // Same guard, but through NavDirections, whose actionId feeds the check and
                    // which carries no arguments.
                    val directions = ActionOnlyNavDirections(2131361987)
                    val destination = controller.currentDestination
                    if (destination != null && destination.getAction(directions.actionId) != null) {
                        controller.navigate(directions)
                    }
                }

                7 -> {
                    val controller = owner.navController
                    val args = Bundle()
                    val destination = controller.currentDestination
                    if (destination != null && destination.getAction(2131361888) != null) {
                        controller.navigate(2131361888, args)
                    }
                    // Runs whether or not the navigation above happened; with no attached activity
                    // nothing is finished.
                    owner.activity?.finish()
                }

                else -> {}
            }
            Unit
        }

        1 -> {
            val error = p1 as String
            owner.loadingDialog?.dismissDialog()
            Toast.makeText(owner.activity, error, Toast.LENGTH_LONG).show()
            Unit
        }

        2 -> {
            // A false value does nothing, not even dismissing the loading dialog.
            if (p1 as Boolean) {
                owner.loadingDialog?.dismissDialog()
                val title: String = owner.getString(2131952403)
                val message: String = owner.getString(2131953666)
                val buttonText: String = owner.getString(2131952632)
                val data = DialogConfirmationDataSingleButton(
                    title,
                    message,
                    buttonText,
                    DismissAction(),
                    owner.viewModel.appSettings.resolvePrimaryColor(),
                )
                var dialog = SingleButtonDialogFragment()
                dialog.data = data
                dialog.show(owner.childFragmentManager, "")
            }
            Unit
        }

        3 -> {
            onAccountValidated(p1 as Account?)
            Unit
        }

        else -> {
            onAccountValidated(p1 as Account?)
            Unit
        }
    }

    /**
     * Id 3 is the validate-access dialog's result callback: it persists the confirmed account and
     * calls showDelayed. Any other id, reached from the twoFactorAccount observer with id 4,
     * dismisses the loading dialog and opens the validate-access dialog with a fresh id-3 instance
     * as its callback. Both paths use account!!, so a null Account throws NullPointerException.
     */
    fun onAccountValidated(account: Account?) {
        when (switchId) {
            3 -> {
                val accountValidated: Account = account!!
                owner.viewModel.saveLoggedAccount(accountValidated)
                owner.loadingDialog?.showDelayed()
            }

            else -> {
                owner.loadingDialog?.dismissDialog()
                val dialog = InfoDataDialogs.newValidateAccessDialog(account!!, AccountCallbackLambda(owner, 3))
                dialog.show(owner.childFragmentManager, "VALIDATE_ACCESS_DIALOG")
            }
        }
    }
}
