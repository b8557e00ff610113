/*
 * Runs result-dialog actions on the email verification screen, and which is fixed at construction.
 * Branch 0 shows the loading dialog and starts SettingsLoader in the view model's scope. Any other
 * branch moves on from the current screen and finishes the host activity.
 */
package app.login.access;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import app.notification2.DialogScheduler;
import app.result2.ActionListener;
import com.zalnerix.login.fragment.VerifyEmailFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import app.session2.CentersSignUpViewModel;
import app.session2.SettingsLoader;

public final class VerifyEmailCallback implements ActionListener {
    public final int which;

    public final VerifyEmailFragment fragment;

    public VerifyEmailCallback(VerifyEmailFragment verifyEmailFragment, int i) {
        this.which = i;
        this.fragment = verifyEmailFragment;
    }

    @Override // app.result2.ActionListener
    public final void onAction() {
        switch (this.which) {
            case 0:
                VerifyEmailFragment verifyEmailFragment = this.fragment;
                // A null pagerAdapter skips the dialog, but the loader still starts.
                DialogScheduler dialogScheduler = verifyEmailFragment.pagerAdapter;
                if (dialogScheduler != null) {
                    dialogScheduler.showDelayed();
                }
                CentersSignUpViewModel viewModel = verifyEmailFragment.getViewModel();
                ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsLoader(viewModel, null), 3);
                return;
            default:
                VerifyEmailFragment verifyEmailFragment2 = this.fragment;
                NavController navController = verifyEmailFragment2.navController;
                if (navController == null) {
                    // Throws if navController was never set.
                    ScreenComposables.throwUninitialized("navController");
                    throw null;
                }
                NavDestination destination = navController.getCurrentDestination();
                // Compares the current destination's id with one fixed id instead of asking for an
                // action, so navigation happens only from that destination, and navigate gets no
                // arguments.
                if (destination != null && 2131363314 == destination.getId()) {
                    navController.navigate(2131362626, null);
                }
                // The activity is finished whether or not navigation happened.
                Activity activity = verifyEmailFragment2.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
