/*
 * Handles the two buttons of the login screen, and which is fixed at construction. Branch 0 shows
 * the loading dialog, reads the password and email fields and starts the login coroutine in the
 * view model's scope. Any other branch opens the password recovery screen. Both branches record a
 * Firebase Analytics event on every click.
 */
package app.login.access;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.binding3.TextFieldsBinding;
import app.notification2.DialogScheduler;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import app.session2.AuthViewModel;
import app.session2.LoginAccounts2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginClickListener implements View.OnClickListener {
    public final int which;

    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.which = i;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Optional; with no loadingDialog the login still starts.
                DialogScheduler dialogScheduler = loginFragment.loadingDialog;
                if (dialogScheduler != null) {
                    dialogScheduler.showDelayed();
                }
                AuthViewModel viewModel = loginFragment.getViewModel();
                TextFieldsBinding textFieldsBinding = loginFragment.binding;
                if (textFieldsBinding != null) {
                    String valueOf = String.valueOf(textFieldsBinding.passwordField.getText());
                    TextFieldsBinding textFieldsBinding2 = loginFragment.binding;
                    if (textFieldsBinding2 != null) {
                        String valueOf2 = String.valueOf(textFieldsBinding2.emailField.getText());
                        // LoginAccounts2 takes the password before the email, and swapping them
                        // would send each value in the other's place. The coroutine is only
                        // started here, so its outcome is not yet known when the event below is
                        // logged.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginAccounts2(viewModel, valueOf, valueOf2, null));
                        // Logged on every tap, whether or not the login later succeeds, with no
                        // parameters attached.
                        FirebaseAnalytics.getInstance(loginFragment.requireContext()).logEvent("Evnt_Btn_Login_Member", null);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                NavController navController = loginFragment2.navController;
                if (navController != null) {
                    Bundle bundle = new Bundle();
                    NavDestination destination = navController.getCurrentDestination();
                    // Guards navigate, which throws IllegalArgumentException when the current
                    // destination has no such action.
                    if (destination != null && destination.getAction(2131361892) != null) {
                        navController.navigate(2131361892, bundle);
                    }
                    // Logged even when the navigation above was skipped.
                    FirebaseAnalytics.getInstance(loginFragment2.requireContext()).logEvent("Evnt_Btn_Recover_Password", null);
                    return;
                }
                // Reached only when navController was never set.
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
        }
    }
}
