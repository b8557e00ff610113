/*
 * Gives live feedback as the new-password fields are typed into, and which is fixed at
 * construction. Branch 0 checks only the length of the text and reports on the password layout.
 * Any other branch clears the confirmation layout's error. Both branches update the submit button
 * through the fragment, while the full format rule and the match check run when submit is clicked.
 */
package app.login.access;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding3.ButtonIncludeBinding;
//region needs app/bodyfat/ScreenComposables.kt
import app.bodyfat.ScreenComposables;
//endregion
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.login.fragment.CreateNewPasswordFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    public final int which;

    public final CreateNewPasswordFragment fragment;

    /**
     * No-op; all feedback comes from onTextChanged.
     */
    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PasswordTextWatcher(CreateNewPasswordFragment createNewPasswordFragment, int i) {
        this.which = i;
        this.fragment = createNewPasswordFragment;
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                // Lengths 1 to 7 are an error, while 0 and 8 or more clear it. For example, "abc"
                // sets the error and disables submit, "abcdefgh" clears it and enables submit, and
                // an empty field clears the error but leaves submit as it was.
                if (charSequence.length() <= 0 || charSequence.length() >= 8) {
                    ButtonIncludeBinding buttonIncludeBinding = this.fragment.binding;
                    if (buttonIncludeBinding != null) {
                        ((TextInputLayout) buttonIncludeBinding.headerLayout.passwordLayout).setError(null);
                        if (charSequence.length() > 0) {
                            this.fragment.setSubmitEnabled(true);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ButtonIncludeBinding buttonIncludeBinding2 = this.fragment.binding;
                if (buttonIncludeBinding2 != null) {
                    ((TextInputLayout) buttonIncludeBinding2.headerLayout.passwordLayout).setError(this.fragment.getString(2131953506));
                    this.fragment.setSubmitEnabled(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any change, even one that empties the field, clears the confirmation error and
                // re-enables submit after a mismatch disabled it.
                ButtonIncludeBinding buttonIncludeBinding3 = this.fragment.binding;
                if (buttonIncludeBinding3 != null) {
                    ((TextInputLayout) buttonIncludeBinding3.headerLayout.confirmLayout).setError(null);
                    this.fragment.setSubmitEnabled(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
