/*
 * Handles the two buttons of the email verification screen, and which is fixed at construction.
 * Branch 0 performs a back press through the host activity, and any other branch starts
 * SettingsPoller with the view model's scope.
 */
package app.login.access;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.bodyfat.ScreenComposables;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;
import com.zalnerix.login.fragment.VerifyEmailFragment;

import app.session2.CentersSignUpViewModel;
import app.session2.SettingsPoller;

public final class VerifyEmailClickListener implements View.OnClickListener {
    public final int which;

    public final VerifyEmailFragment fragment;

    public VerifyEmailClickListener(VerifyEmailFragment verifyEmailFragment, int i) {
        this.which = i;
        this.fragment = verifyEmailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                VerifyEmailFragment verifyEmailFragment = this.fragment;
                ScreenComposables.checkParameterNotNull(verifyEmailFragment, "this$0");
                // No activity, or no dispatcher, means the click does nothing.
                ComponentActivity activity = verifyEmailFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
            default:
                VerifyEmailFragment verifyEmailFragment2 = this.fragment;
                ScreenComposables.checkParameterNotNull(verifyEmailFragment2, "this$0");
                CentersSignUpViewModel viewModel = verifyEmailFragment2.getViewModel();
                // Unlike the dialog action that starts SettingsLoader, no loading dialog is shown
                // before this coroutine is started. The scope passed is the view model's, not the
                // fragment's.
                ScreenComposables.startCoroutine(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsPoller(viewModel, null), 3);
                return;
        }
    }
}
