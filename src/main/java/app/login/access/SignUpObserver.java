/*
 * Reacts to three kinds of values published to the sign-up screen, chosen by an integer fixed at
 * construction: a detected dial code, the list of centers the user can join, and the outcome of
 * the email check. The branches update the fragment's binding and toggle overlayFrame and
 * formContainer, so the form is hidden while work runs and shown again when a result arrives.
 * Loading centers also launches the dial-code lookup from a bundled asset. A successful email
 * check builds the registration data from the form fields and navigates to the stepped sign-up
 * flow. Any exception is rethrown unchanged.
 */
package app.login.access;

import android.widget.Toast;


import app.binding3.RegistrationFormBaseBinding;
import app.clicklisteners.DispatchingClickListener;
import dialogs.AlertDialogFactory;
import app.notification2.DateLocaleUtils;
//region needs app/result2/DialogObligationData.java
import app.result2.DialogObligationData;
//endregion
//region needs app/result2/ObligationDialogFragment.java
import app.result2.ObligationDialogFragment;
//endregion
import app.session2.FindCountryCode;
import app.session2.RegisterViewModel;
import app.session2.SignUpResult;

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings;
import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;
import com.zalnerix.login.R;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignUpObserver implements Observer {
    /**
     * 0 handles a CountryPhoneCode, 1 a CentersToRegister list, and any other value a
     * SignUpResult. The value given to onChanged is cast to that type, so a mismatched pairing
     * throws ClassCastException.
     */
    public final int action;
    public final SignUpFragment fragment;

    public SignUpObserver(SignUpFragment signUpFragment, int action) {
        this.action = action;
        this.fragment = signUpFragment;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        // The try wraps the whole body so that the checked IOException from opening the asset can
        // leave onChanged, which declares none.
        try {
            int action = this.action;
            SignUpFragment signUpFragment = this.fragment;
            switch (action) {
                case 0: {
                    CountryPhoneCode countryPhoneCode = (CountryPhoneCode) obj;
                    int mode = SignUpFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                    // A null code leaves the field unchanged; otherwise the dial code is written
                    // into firstNameField.
                    if (countryPhoneCode != null) {
                        RegistrationFormBaseBinding binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.firstNameField.setText(countryPhoneCode.getCodeDial());
                        return;
                    }
                    return;
                }
                case 1: {
                    CentersToRegister centersToRegister = (CentersToRegister) obj;
                    int mode = SignUpFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                    // A null list and an empty list both end loading the same way: a short toast
                    // (duration 0) and a hidden overlay. formContainer is not shown in this case.
                    if (centersToRegister == null || centersToRegister.isEmpty()) {
                        Toast.makeText(signUpFragment.requireContext(), 2131952861, 0).show();
                        RegistrationFormBaseBinding binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.overlayFrame.setVisibility(8);
                        return;
                    }
                    RegistrationFormBaseBinding binding;
                    // With several centers, the user picks one by clicking noteField. With exactly
                    // one, that center is selected automatically and its field is hidden, so the
                    // submit check already finds selectedCenter set.
                    if (centersToRegister.size() > 1) {
                        binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noteField.setOnClickListener(new DispatchingClickListener(centersToRegister, 18, signUpFragment));
                    } else {
                        binding = signUpFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.noteLayout.setVisibility(8);
                        signUpFragment.selectedCenter = centersToRegister.get(0);
                    }
                    RegisterViewModel viewModel = signUpFragment.getViewModel();
                    // Opening the asset throws IOException if prefix.json is absent. The open
                    // stream is handed to the coroutine, which reads it after this method returns.
                    InputStream prefixStream = signUpFragment.getResources().getAssets().open("prefix.json");
                    Intrinsics.checkNotNullExpressionValue(prefixStream, "open(...)");
                    String simCountry = DateLocaleUtils.getSimCountry(signUpFragment.requireContext());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FindCountryCode(viewModel, prefixStream, simCountry, null));
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Loading ends once the lookup has been launched, not once it has finished, so
                    // the form may become visible before the dial code arrives.
                    binding.overlayFrame.setVisibility(8);
                    binding = signUpFragment.binding;
                    if (binding != null) {
                        binding.formContainer.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                default: {
                    SignUpResult signUpResult = (SignUpResult) obj;
                    int mode = SignUpFragment.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                    // Unlike the other branches, a null value throws here.
                    Intrinsics.checkNotNullParameter(signUpResult, "result");
                    RegistrationFormBaseBinding binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The form is restored before branching, so every outcome, including errors,
                    // leaves it visible and usable.
                    binding.overlayFrame.setVisibility(8);
                    binding = signUpFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.formContainer.setVisibility(0);
                    // Branches on the enum position, so reordering the SignUpResult constants
                    // changes behaviour. Position 0 continues registration, 1 shows the
                    // email-in-use dialog, and any other shows a generic error toast.
                    switch (signUpResult.ordinal()) {
                        case 0: {
                            CentersToRegisterItem centersToRegisterItem = signUpFragment.selectedCenter;
                            // With no center selected, the success result is ignored and the user
                            // stays on the form.
                            if (centersToRegisterItem != null) {
                                NavController navController = signUpFragment.navController;
                                if (navController == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                                    throw null;
                                }
                                AlertDialogFactory alertDialogFactory = SignUpDialogDefaults.dialogOptions;
                                binding = signUpFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String address = String.valueOf(binding.addressField.getText());
                                binding = signUpFragment.binding;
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
                                String password = String.valueOf(binding.countryField.getText());
                                // Maps the device locale to the language id sent with the registration
                                int languageId = 3;
                                String language = Locale.getDefault().getLanguage();
                                if (language != null) {
                                    // Each hash case is followed by an equals check, so a
                                    // different language with the same hash falls through to 1.
                                    // Examples: "de" keeps 3 and "fr" gives 4. "en" gives 2,
                                    // except for Australia, which gives 11. "pt" gives 7 for
                                    // Brazil and 5 elsewhere. "es" gives 12 for MX, 13 for AG and
                                    // 1 elsewhere. Any unlisted language, such as "ja", gives 1.
                                    switch (language.hashCode()) {
                                        case 3166:
                                            if (language.equals("ca")) {
                                                languageId = 6;
                                                break;
                                            }
                                            languageId = 1;
                                            break;
                                        case 3201:
                                            if (!language.equals("de")) {
                                                languageId = 1;
                                                break;
                                            }
                                            break;
                                        case 3241:
                                            if (language.equals("en")) {
                                                // The country is lowered with Locale.ROOT before
                                                // comparing, so "AU" and "au" both match regardless
                                                // of the device's own locale rules.
                                                String country = Locale.getDefault().getCountry();
                                                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                                                String lowerCase = country.toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                                if (!Intrinsics.areEqual(lowerCase, "au")) {
                                                    languageId = 2;
                                                    break;
                                                } else {
                                                    languageId = 11;
                                                    break;
                                                }
                                            }
                                            languageId = 1;
                                            break;
                                        case 3246:
                                            if (language.equals("es")) {
                                                String country = Locale.getDefault().getCountry();
                                                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                                                String lowerCase = country.toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                                if (!Intrinsics.areEqual(lowerCase, "mx")) {
                                                    if (!Intrinsics.areEqual(lowerCase, "ag")) {
                                                        languageId = 1;
                                                        break;
                                                    } else {
                                                        languageId = 13;
                                                        break;
                                                    }
                                                } else {
                                                    languageId = 12;
                                                    break;
                                                }
                                            }
                                            languageId = 1;
                                            break;
                                        case 3248:
                                            if (language.equals("eu")) {
                                                languageId = 8;
                                                break;
                                            }
                                            languageId = 1;
                                            break;
                                        case 3276:
                                            if (language.equals("fr")) {
                                                languageId = 4;
                                                break;
                                            }
                                            languageId = 1;
                                            break;
                                        case 3301:
                                            if (language.equals("gl")) {
                                                languageId = 10;
                                                break;
                                            }
                                            languageId = 1;
                                            break;
                                        case 3371:
                                            if (language.equals("it")) {
                                                languageId = 9;
                                                break;
                                            }
                                            languageId = 1;
                                            break;
                                        case 3588:
                                            if (language.equals("pt")) {
                                                String country = Locale.getDefault().getCountry();
                                                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                                                String lowerCase = country.toLowerCase(Locale.ROOT);
                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                                languageId = Intrinsics.areEqual(lowerCase, "br") ? 7 : 5;
                                                break;
                                            }
                                            languageId = 1;
                                            break;
                                        default:
                                            languageId = 1;
                                            break;
                                    }
                                } else {
                                    // A null language also maps to 1.
                                    languageId = 1;
                                }
                                binding = signUpFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String phone = String.valueOf(binding.phoneField.getText());
                                binding = signUpFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String city = String.valueOf(binding.cityField.getText());
                                binding = signUpFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String lastName = String.valueOf(binding.lastNameField.getText());
                                Object[] formatArgs = new Object[2];
                                binding = signUpFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formatArgs[0] = String.valueOf(binding.firstNameField.getText());
                                binding = signUpFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formatArgs[1] = String.valueOf(binding.zipField.getText());
                                // Joins the text of firstNameField and zipField with one space, so
                                // "A" and "B" give "A B".
                                String format = String.format("%s %s", Arrays.copyOf(formatArgs, 2));
                                // The constructor arguments are positional: email second,
                                // languageId fifth, then address, phone, city, lastName, the
                                // joined text and password in that order. Swapping two String
                                // arguments would still compile.
                                RegisterData registerData = new RegisterData(null, email, null, 0, languageId, address, phone, city, lastName, format, password, null, null);
                                int id = centersToRegisterItem.getId();
                                String name = centersToRegisterItem.getName();
                                String publicToken = centersToRegisterItem.getPublicToken();
                                String publicLOPDUrl = centersToRegisterItem.getPublicLOPDUrl();
                                RegionalConfigurationDataSettings regionalConfiguration = centersToRegisterItem.getRegionalConfiguration();
                                Intrinsics.checkNotNullParameter(regionalConfiguration, "regionalConfig");
                                // True for any unit text other than exactly "cm". For example,
                                // "in" gives true, and so does "CM", since the comparison is
                                // case-sensitive.
                                boolean notCentimeters = !Intrinsics.areEqual(regionalConfiguration.getCentimetersText(), "cm");
                                boolean isActiveBiometricsLOPD = centersToRegisterItem.isActiveBiometricsLOPD();
                                String publicBiometricsLOPDUrl = centersToRegisterItem.getPublicBiometricsLOPDUrl();
                                // Copies the center fields the later steps use into a
                                // CenterRegisterInfo, which travels with the registration data.
                                CenterRegisterInfo centerRegisterInfo = new CenterRegisterInfo(id, name, publicToken, publicLOPDUrl, notCentimeters, isActiveBiometricsLOPD, publicBiometricsLOPDUrl);
                                ActionToStepsSignUp actionToStepsSignUp = new ActionToStepsSignUp(registerData, centerRegisterInfo);
                                NavDestination destination = navController.getCurrentDestination();
                                // Checks first that the current destination declares the action,
                                // so a result delivered after leaving this screen does not make
                                // NavController throw.
                                if (destination != null && destination.getAction(R.id.action_to_stepsSignUp) != null) {
                                    navController.navigate(actionToStepsSignUp);
                                }
                            }
                            return;
                        }
                        //region needs app/result2/DialogObligationData.java app/result2/ObligationDialogFragment.java
                        case 1: {
                            int flags = ObligationDialogFragment.NO_FLAGS;
                            String title = signUpFragment.getString(2131953703);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String message = signUpFragment.getString(2131952792);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            String acceptText = signUpFragment.getString(2131951730);
                            // The dialog takes its title, message and button text from three
                            // string resources and its primary colour from the view model's
                            // settings. The tag identifies it in the child fragment manager.
                            AlertDialogFactory.newInstance(new DialogObligationData(title, message, acceptText), signUpFragment.getViewModel().settingsRepository.colors.getPrimaryColor()).show(signUpFragment.getChildFragmentManager(), "EMAIL_IN_USED");
                            return;
                        }
                        //endregion
                        default:
                            // Every other result gets the same short toast used when no centers
                            // load.
                            Toast.makeText(signUpFragment.requireContext(), 2131952861, 0).show();
                            return;
                    }
                }
            }
        } catch (Throwable error) {
            // The helper itself always throws, so this throw keyword only lets the catch block end
            // without falling through.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as from opening the asset) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // is, keeping its type and stack trace, without any wrapping.
        throw (T) thrown;
    }
}
