// Left out of the build (README, part P-chat): cases 8 and 11 of textinput.SwitchingTextWatcher's
// afterTextChanged and case 5 of its onTextChanged, another version's login, data-access and
// manual-weight watchers: they read ManualRegisterWeightFragment's private updateSaveButton and
// LoginFragment.INITIAL_STATE and DataAccessSettingsFragment's binding, which this version's
// fragments do not have or keep private (both fragments here watch their fields with their own
// watchers); nothing creates these kinds. Moved here unchanged from SwitchingTextWatcher.java, which
// keeps the cases the app creates.
package textinput;

import android.text.Editable;
import app.binding3.TextFieldsBinding;
import app.binding4.RegisterFormBinding;
import app.login.access.LoginFragment;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.settings.ui.DataAccessSettingsFragment;
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text-watcher callbacks chosen by kind: target is the object each kind acts on, cast to the
 * fragment that kind expects, and a kind with no case does nothing.
 */
final class SwitchingTextWatcherLeftOutCases {
    final int kind;
    final Object target;

    SwitchingTextWatcherLeftOutCases(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 8 enables the login confirm button only when both the password and email fields hold
     * text; kind 11 enables the form button only when all three inputs hold text.
     */
    final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        // Starts false, so a button is disabled unless its fields are all filled; kind 11's
        // conditional falls back to this false.
        boolean enabled = false;
        Object target = this.target;
        switch (kind) {
            case 8:
                {
                    LoginFragment fragment = (LoginFragment) target;
                    int initialState = LoginFragment.INITIAL_STATE;
                    // A null target makes this call throw NullPointerException before the try
                    // below is entered.
                    fragment.getClass();
                    // Any exception from reading the binding or fields is caught and ignored, so
                    // the button keeps its previous state.
                    try {
                        TextFieldsBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CustomButton confirmButton = binding.confirmButton;
                        // Password is checked before email: with password "a" and email "",
                        // enabled stays false and the button is disabled.
                        if (String.valueOf(binding.passwordField.getText()).length() > 0) {
                            TextFieldsBinding binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (String.valueOf(binding1.emailField.getText()).length() > 0) {
                                enabled = true;
                            }
                        }
                        confirmButton.setEnabled(enabled);
                    } catch (Exception e) {
                    }
                    return;
                }
            case 11:
                {
                    // Unlike kind 8 there is no try here, so an uninitialized binding throws out
                    // of afterTextChanged.
                    RegisterFormBinding binding = ((DataAccessSettingsFragment) target).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Example: inputs "x", "y", "" give false, since the third is empty; "x", "y",
                    // "z" give true.
                    boolean allFilled = String.valueOf(binding.firstInput.getText()).length() > 0
                            && String.valueOf(binding.secondInput.getText()).length() > 0
                            && String.valueOf(binding.thirdInput.getText()).length() > 0 ? true : enabled;
                    binding.button.setEnabled(allFilled);
                    return;
                }
        }
    }

    /**
     * Only kind 5 reacts, asking the weight fragment to refresh its save button on every change of
     * the text.
     */
    final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        Object target = this.target;
        switch (this.kind) {
            case 5:
                {
                    ManualRegisterWeightFragment fragment = (ManualRegisterWeightFragment) target;
                    int noFlag = ManualRegisterWeightFragment.NO_FLAG;
                    fragment.updateSaveButton();
                    break;
                }
        }
    }
}
