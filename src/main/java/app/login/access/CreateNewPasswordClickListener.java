/*
 * Handles clicks on the new-password screen. Branch 0 performs a back press through the host
 * activity. Any other branch validates the two password fields and, when they pass, shows the
 * loading dialog and starts the password update in the view model's coroutine scope. Validation
 * runs in a fixed order: first the format rule, then the match with the confirmation field. Each
 * failure puts an error on its own input layout and disables submit.
 */
package app.login.access;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import app.binding3.ButtonIncludeBinding;
import app.notification2.DialogScheduler;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.ComponentActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;

import java.util.regex.Pattern;

import app.session2.PasswordViewModel;
import app.session2.UpdateLoginState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreateNewPasswordClickListener implements View.OnClickListener {
    /**
     * Chosen at construction: 0 for the back action, anything else for submit.
     */
    public final int which;

    public final CreateNewPasswordFragment fragment;

    public CreateNewPasswordClickListener(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.which = i;
        this.fragment = createNewPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                CreateNewPasswordFragment createNewPasswordFragment = this.fragment;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment, "this$0");
                // A detached fragment has no activity, and then the click does nothing.
                ComponentActivity activity = createNewPasswordFragment.getActivity();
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
                CreateNewPasswordFragment createNewPasswordFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(createNewPasswordFragment2, "this$0");
                ButtonIncludeBinding buttonIncludeBinding = createNewPasswordFragment2.binding;
                if (buttonIncludeBinding != null) {
                    // The password must be 8 to 15 characters with at least one digit and one
                    // ASCII letter. For example, "abc12345" passes, "abcdefgh" fails for lack of a
                    // digit, "a1b2c3" fails as too short, and any 16-character value fails. The
                    // pattern is compiled anew on every click.
                    if (Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$").matcher(String.valueOf(((TextInputEditText) buttonIncludeBinding.headerLayout.passwordInput).getText())).matches()) {
                        ButtonIncludeBinding buttonIncludeBinding2 = createNewPasswordFragment2.binding;
                        if (buttonIncludeBinding2 != null) {
                            // Exact, case-sensitive comparison of both fields' text, so "Abc12345"
                            // and "abc12345" do not match.
                            if (Intrinsics.areEqual(String.valueOf(((TextInputEditText) buttonIncludeBinding2.headerLayout.passwordInput).getText()), String.valueOf(((TextInputEditText) buttonIncludeBinding2.headerLayout.confirmInput).getText()))) {
                                // Clearing the confirmation error first keeps an earlier mismatch
                                // message from staying on screen while the update runs.
                                ButtonIncludeBinding buttonIncludeBinding3 = createNewPasswordFragment2.binding;
                                if (buttonIncludeBinding3 != null) {
                                    ((TextInputLayout) buttonIncludeBinding3.headerLayout.confirmLayout).setError(null);
                                    DialogScheduler dialogScheduler = createNewPasswordFragment2.pagerAdapter;
                                    if (dialogScheduler != null) {
                                        // The loading dialog is optional; a null pagerAdapter
                                        // skips it, but the update still starts.
                                        dialogScheduler.showDelayed();
                                    }
                                    PasswordViewModel viewModel = createNewPasswordFragment2.getViewModel();
                                    ButtonIncludeBinding buttonIncludeBinding4 = createNewPasswordFragment2.binding;
                                    if (buttonIncludeBinding4 != null) {
                                        String valueOf = String.valueOf(((TextInputEditText) buttonIncludeBinding4.headerLayout.passwordInput).getText());
                                        viewModel.getClass();
                                        // Reads the password again from the binding and starts
                                        // UpdateLoginState with it in the view model's scope, so
                                        // the work is cancelled when the view model is cleared,
                                        // not when the fragment's view goes away.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateLoginState(viewModel, valueOf, null));
                                    } else {
                                        // Each binding read re-checks the field and throws
                                        // UninitializedPropertyAccessException if the binding was
                                        // never set.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                // A mismatch leaves the password error as it is, marks the
                                // confirmation layout and disables submit until a text change in
                                // either field re-enables it.
                                ButtonIncludeBinding buttonIncludeBinding5 = createNewPasswordFragment2.binding;
                                if (buttonIncludeBinding5 != null) {
                                    ((TextInputLayout) buttonIncludeBinding5.headerLayout.confirmLayout).setError(createNewPasswordFragment2.getString(2131953238));
                                    createNewPasswordFragment2.setSubmitEnabled(false);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A format failure marks only the password layout; the confirmation is not
                        // compared.
                        ButtonIncludeBinding buttonIncludeBinding6 = createNewPasswordFragment2.binding;
                        if (buttonIncludeBinding6 != null) {
                            ((TextInputLayout) buttonIncludeBinding6.headerLayout.passwordLayout).setError(createNewPasswordFragment2.getString(2131953506));
                            createNewPasswordFragment2.setSubmitEnabled(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
    }
}
