/*
 * Reacts to observed values on the account selector screen, and the constructor's which value
 * fixes which kind of value an instance expects. Branch 0 takes a Unit event and shows the loading
 * dialog. Branch 1 takes the chosen Account and opens an access-validation dialog for it. Any
 * other branch takes a NavigationTarget and either navigates, finishes the activity or shows an
 * error toast. Branch 0 calls showDelayed and the navigation branch calls dismissDialog on the
 * DialogScheduler obtained from accountListAdapter.
 */
package app.login.access;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.bodyfat.ScreenComposables;
import app.notification2.DialogScheduler;
import app.ui.callbacks.ScreenActionHandler;
import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.login.fragment.AccountSelectorFragment;

import validation.InfoDataDialogs;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.Unit;
import navigation.NavigationTarget;

public final class AccountSelectorObserver implements Observer {
    /**
     * Selects the branch of onChanged and is fixed at construction. Each observed stream needs an
     * instance with the matching value, because every branch casts obj to a different type and a
     * mismatch throws ClassCastException.
     */
    public final int which;

    /**
     * Screen whose dialogs, navigation controller and activity each branch acts on.
     */
    public final AccountSelectorFragment fragment;

    public AccountSelectorObserver(AccountSelectorFragment accountSelectorFragment, int i) {
        this.which = i;
        this.fragment = accountSelectorFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.which) {
            case 0:
                // The Unit value carries nothing; any emission just triggers the delayed loading
                // dialog.
                Unit unit = (Unit) obj;
                ScreenComposables.checkParameterNotNull(this.fragment, "this$0");
                ScreenComposables.checkParameterNotNull(unit, "it");
                ((DialogScheduler) this.fragment.accountListAdapter.getValue()).showDelayed();
                return;
            case 1:
                Account account = (Account) obj;
                AccountSelectorFragment accountSelectorFragment = this.fragment;
                ScreenComposables.checkParameterNotNull(accountSelectorFragment, "this$0");
                ScreenComposables.checkParameterNotNull(account, "accountSelected");
                // The callback handed to the dialog wraps this fragment. The fixed tag names the
                // dialog in the child fragment manager, so it can be found by that tag and is tied
                // to this fragment rather than the activity.
                InfoDataDialogs.newValidateAccessDialog(account, (kotlin.jvm.functions.Function1) new ScreenActionHandler(23, accountSelectorFragment)).show(accountSelectorFragment.getChildFragmentManager(), "VALIDATE_ACCESS_DIALOG");
                return;
            default:
                NavigationTarget navigationTarget = (NavigationTarget) obj;
                // Whatever the target, including null, this branch ends by dismissing the loading
                // dialog once the switch below is done.
                AccountSelectorFragment accountSelectorFragment2 = this.fragment;
                ScreenComposables.checkParameterNotNull(accountSelectorFragment2, "this$0");
                // Cases are NavigationTarget ordinals; a null target shows the error toast
                switch (navigationTarget == null ? -1 : navigationTarget.ordinal()) {
                    case -1:
                        Toast.makeText(accountSelectorFragment2.requireContext(), 2131952861, 0).show();
                        break;
                    // Ordinals 0 and 1, and any ordinal not listed, give the same error toast as a
                    // null target; duration 0 is Toast.LENGTH_SHORT.
                    case 0:
                    case 1:
                    default:
                        Toast.makeText(accountSelectorFragment2.requireContext(), 2131952861, 0).show();
                        break;
                    case 2:
                        // Each navigation case has the same shape: an empty Bundle as arguments,
                        // and navigate only if the current destination defines that action,
                        // because navigate throws IllegalArgumentException for an action it cannot
                        // resolve from there. A missing action, or no current destination, makes
                        // the case do nothing.
                        NavController navController = accountSelectorFragment2.getNavController();
                        Bundle bundle = new Bundle();
                        ScreenComposables.checkParameterNotNull(navController, "<this>");
                        NavDestination destination = navController.getCurrentDestination();
                        if (destination != null && destination.getAction(2131361932) != null) {
                            navController.navigate(2131361932, bundle);
                            break;
                        }
                        break;
                    case 3:
                        NavController navController2 = accountSelectorFragment2.getNavController();
                        Bundle bundle2 = new Bundle();
                        ScreenComposables.checkParameterNotNull(navController2, "<this>");
                        NavDestination destination2 = navController2.getCurrentDestination();
                        if (destination2 != null && destination2.getAction(2131361934) != null) {
                            navController2.navigate(2131361934, bundle2);
                            break;
                        }
                        break;
                    case 4:
                        NavController navController3 = accountSelectorFragment2.getNavController();
                        Bundle bundle3 = new Bundle();
                        ScreenComposables.checkParameterNotNull(navController3, "<this>");
                        NavDestination destination3 = navController3.getCurrentDestination();
                        if (destination3 != null && destination3.getAction(2131361957) != null) {
                            navController3.navigate(2131361957, bundle3);
                            break;
                        }
                        break;
                    case 5:
                        NavController navController4 = accountSelectorFragment2.getNavController();
                        Bundle bundle4 = new Bundle();
                        ScreenComposables.checkParameterNotNull(navController4, "<this>");
                        NavDestination destination4 = navController4.getCurrentDestination();
                        if (destination4 != null && destination4.getAction(2131361933) != null) {
                            navController4.navigate(2131361933, bundle4);
                            break;
                        }
                        break;
                    case 6:
                        NavController navController5 = accountSelectorFragment2.getNavController();
                        Bundle bundle5 = new Bundle();
                        ScreenComposables.checkParameterNotNull(navController5, "<this>");
                        NavDestination destination5 = navController5.getCurrentDestination();
                        if (destination5 != null && destination5.getAction(2131361987) != null) {
                            navController5.navigate(2131361987, bundle5);
                            break;
                        }
                        break;
                    case 7:
                        // Target 7 is the only case that also ends the host activity, and it
                        // finishes it whether or not the action was found, so navigation may be
                        // skipped while the activity still closes.
                        NavController navController6 = accountSelectorFragment2.getNavController();
                        Bundle bundle6 = new Bundle();
                        ScreenComposables.checkParameterNotNull(navController6, "<this>");
                        NavDestination destination6 = navController6.getCurrentDestination();
                        if (destination6 != null && destination6.getAction(2131361935) != null) {
                            navController6.navigate(2131361935, bundle6);
                        }
                        // getActivity is null once the fragment is detached, and then nothing is
                        // finished.
                        Activity activity = accountSelectorFragment2.getActivity();
                        if (activity != null) {
                            activity.finish();
                            break;
                        }
                        break;
                }
                ((DialogScheduler) accountSelectorFragment2.accountListAdapter.getValue()).dismissDialog();
                return;
        }
    }
}
