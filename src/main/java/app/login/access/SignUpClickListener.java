/*
 * Handles the two buttons of the sign-up form: one opens a country dial-code picker, and the other
 * validates the form and, if every check passes, starts the server-side email check. Validation
 * reads the fragment's binding and writes either an error or null into each field's layout, so old
 * messages clear. It keeps a 0/1 flag per check. Some checks are switched by boolean string
 * resources, so one code path serves configurations that skip or require certain fields. On
 * success the form is hidden behind the overlay, and the outcome arrives later through the view
 * model rather than through this listener.
 */
package app.login.access;

import android.view.View;


import app.binding3.RegistrationFormBaseBinding;
//region needs app/register/ui/PhonePrefixFragment.kt
import app.register.ui.PhonePrefixFragment;
//endregion
import app.session2.CheckEmailAvailability;
import app.session2.RegisterViewModel;
//region needs app/ui/callbacks/ScreenActionHandler.kt
import app.ui.callbacks.ScreenActionHandler;
//endregion

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.regex.Pattern;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * 0 opens the dial-code picker; any other value submits the form.
     */
    public final int action;
    public final SignUpFragment fragment;

    public SignUpClickListener(SignUpFragment signUpFragment, int action) {
        this.action = action;
        this.fragment = signUpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SignUpFragment signUpFragment = this.fragment;
        switch (action) {
            //region needs app/register/ui/PhonePrefixFragment.kt app/ui/callbacks/ScreenActionHandler.kt
            case 0: {
                int mode = SignUpFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // The handler receives the country the user picks through onCountrySelected. It is
                // assigned before show, so the callback is in place when a selection is made.
                ScreenActionHandler screenActionHandler = new ScreenActionHandler(25, signUpFragment);
                PhonePrefixFragment phonePrefixFragment = new PhonePrefixFragment();
                phonePrefixFragment.onCountrySelected = (kotlin.jvm.functions.Function1) screenActionHandler;
                phonePrefixFragment.show(signUpFragment.getChildFragmentManager(), "COUNTRY_CODE_SELECTOR");
                return;
            }
            //endregion
            default: {
                int mode = SignUpFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // The binding is re-read and checked before each use, so a click before the
                // binding is set fails with an uninitialized-property exception rather than a
                // plain null pointer.
                RegistrationFormBaseBinding binding = signUpFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = String.valueOf(binding.emailField.getText());
                binding = signUpFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String city = String.valueOf(binding.cityField.getText());
                MatchResult emailMatch = new Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-.]+[.][a-zA-Z0-9-.]{2,}").matchEntire(email);
                String matchedEmail = emailMatch != null ? emailMatch.getValue() : null;
                int cityValid = 1;
                int emailValid;
                // An empty match also counts as a failure, and a valid email clears any earlier
                // error.
                if (matchedEmail == null || matchedEmail.length() == 0) {
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emailLayout.setError(signUpFragment.getString(2131952759));
                    emailValid = 0;
                } else {
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.emailLayout.setError(null);
                    emailValid = 1;
                }
                int passwordValid;
                // When this flag resource reads "true", the check below is skipped and the text of
                // countryField counts as valid.
                if (!Boolean.parseBoolean(signUpFragment.getString(2131952322))) {
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String password = String.valueOf(binding.countryField.getText());
                    // Requires 8 to 15 characters with at least one digit and one letter:
                    // "abc12345" passes, while "abcdefgh" and "abc1" fail.
                    Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z]).{8,15}$");
                    if (!passwordPattern.matcher(password).matches()) {
                        binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.countryLayout.setError(signUpFragment.getString(2131952856));
                        passwordValid = 0;
                    } else {
                        binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.countryLayout.setError(null);
                        passwordValid = 1;
                    }
                } else {
                    passwordValid = 1;
                }
                binding = signUpFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A missing center is reported on noteLayout but gets no flag of its own; it is
                // checked again in the final condition.
                String centerError = null;
                if (signUpFragment.selectedCenter == null) {
                    centerError = signUpFragment.getString(2131953098);
                }
                binding.noteLayout.setError(centerError);
                binding = signUpFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The city is validated when filled in or when the configuration requires it
                boolean validateCity = String.valueOf(binding.cityField.getText()).length() > 0 || Boolean.parseBoolean(signUpFragment.getString(2131952135));
                if (validateCity) {
                    // Because of the ^ and $ anchors, find still needs the whole text to be ASCII
                    // letters, digits, hyphens or whitespace. "Sant Joan-2" passes and "São Paulo"
                    // fails. An empty city required by configuration also fails, because the
                    // pattern needs at least one character.
                    MatchResult cityMatch = new Regex("^[A-Za-z0-9\\-\\s]+$").find(city, 0);
                    String matchedCity = cityMatch != null ? cityMatch.getValue() : null;
                    if (matchedCity == null || matchedCity.length() == 0) {
                        binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.cityLayout.setError(signUpFragment.getString(2131952959));
                        cityValid = 0;
                    } else {
                        binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.cityLayout.setError(null);
                    }
                } else {
                    // When the city is neither filled in nor required, any earlier city error is
                    // cleared.
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.cityLayout.setError(null);
                }
                // All three flags and a selected center are needed. Otherwise the errors set above
                // stay visible and nothing is sent.
                if (emailValid != 0 && passwordValid != 0 && cityValid != 0 && signUpFragment.selectedCenter != null) {
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 and 0 are View.GONE and View.VISIBLE: the form hides and the overlay shows
                    // while the check runs.
                    binding.formContainer.setVisibility(8);
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.overlayFrame.setVisibility(0);
                    RegisterViewModel viewModel = signUpFragment.getViewModel();
                    CentersToRegisterItem centersToRegisterItem = signUpFragment.selectedCenter;
                    // selectedCenter was non-null in the condition above, and this runs on the
                    // same thread without changing it in between.
                    Intrinsics.checkNotNull(centersToRegisterItem);
                    String publicToken = centersToRegisterItem.getPublicToken();
                    Intrinsics.checkNotNullParameter(publicToken, "centerToken");
                    // Launched in the view model scope, so the check outlives this click and is
                    // cancelled together with the view model. It sends the email text read at the
                    // start of the click and the selected center's public token.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckEmailAvailability(viewModel, email, publicToken, null));
                    return;
                }
                return;
            }
        }
    }
}
