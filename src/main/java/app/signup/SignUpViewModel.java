/*
 * View model behind a sign-up form: it holds the entered fields in signUpData, the phone prefix
 * list and the chosen prefix, and exposes a read-only SignUpState stream. Each update method
 * launches a small coroutine in the view model scope that replaces signUpData or
 * selectedCountryCode and then calls emitState. emitState rebuilds the whole SignUpState from the
 * view model's current fields plus the error and loading flags passed in, so state is never
 * patched piece by piece.
 */
package app.signup;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;
import app.coroutines3.AccionaSignUpService;
import app.notification2.DateLocaleUtils;

import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo;
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCode;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Pair;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SignUpViewModel extends ViewModel {
    public final String corporateEmail;
    public final CenterRegisterInfo center;
    public final String hash;
    public final AccionaSignUpService partnerRepository;
    public final LoginRepository loginRepository;
    public final CenterRepository centersRepository;
    public final SettingsRepository settingsRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;
    /**
     * Replaced as a whole by each field coroutine with a copy; emitState and isFormValid both read
     * it.
     */
    public SignUpUiData signUpData;
    /**
     * Starts as the empty list; emitState forwards whatever list is held here into every new
     * state.
     */
    public List countryCodeList;
    public final DateLocaleUtils uniqueIdProvider;
    /**
     * Null until selectCountryCode runs, so states emitted before a choice carry null here.
     */
    public CountryPhoneCode selectedCountryCode;
    public final MutableStateFlow uiState;
    /**
     * Read-only view of uiState for observers of the form.
     */
    public final StateFlow uiStateFlow;

    public SignUpViewModel(
            String corporateEmail,
            CenterRegisterInfo center,
            String hash,
            AccionaSignUpService partnerRepository,
            LoginRepository loginRepository,
            CenterRepository centersRepository,
            SettingsRepository settingsRepository,
            DeviceIdentityProvider uniqueIdDeviceRepository) {
        super();
        ScreenComposables.checkParameterNotNull(corporateEmail, "corporateEmail");
        ScreenComposables.checkParameterNotNull(center, "center");
        ScreenComposables.checkParameterNotNull(hash, "hash");
        ScreenComposables.checkParameterNotNull(partnerRepository, "partnerRepository");
        ScreenComposables.checkParameterNotNull(loginRepository, "loginRepository");
        ScreenComposables.checkParameterNotNull(centersRepository, "centersRepository");
        ScreenComposables.checkParameterNotNull(settingsRepository, "settingsRepository");
        ScreenComposables.checkParameterNotNull(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.corporateEmail = corporateEmail;
        this.center = center;
        this.hash = hash;
        this.partnerRepository = partnerRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.signUpData = new SignUpUiData();
        this.countryCodeList = CollectionsKt.emptyList();
        // The cast holds because emptyList() returns Kotlin's EmptyList object; the same list goes
        // into the initial state.
        EmptyList codes = (EmptyList) this.countryCodeList;
        this.uniqueIdProvider = DateLocaleUtils.INSTANCE;
        // signUpData has to be assigned before this call, since isFormValid reads it.
        boolean formValid = isFormValid();
        // The initial state gets its own new SignUpUiData, not the instance held in signUpData.
        SignUpUiData initialData = new SignUpUiData();
        // The no-error pair: flag false and no message, the same shape emitState builds.
        Pair genericErrorTuple = new Pair(Boolean.FALSE, null);
        // All error flags and loading start false and no country prefix is selected.
        this.uiState = StateFlowKt.MutableStateFlow(new SignUpState(initialData, false, false, false, false, null, codes, formValid, genericErrorTuple, false));
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);
    }

    /**
     * Rebuilds and publishes the whole SignUpState: the seven flag and message arguments are
     * filtered by mask, and everything else is read fresh from viewModel. Bit 1 forces hasError
     * false, 2 the message null, 4 loading false, 8 the email error, 16 the repeat-password error,
     * 32 the password error and 64 the corporate-email error false. E.g. mask 127 clears all
     * seven, so the passed values are ignored entirely.
     */
    public static void emitState(
            SignUpViewModel viewModel,
            boolean hasError,
            String errorMessage,
            boolean isLoading,
            boolean hasErrorEmail,
            boolean hasErrorRepeatPassword,
            boolean hasErrorPassword,
            boolean hasErrorCorporateEmail,
            int mask) {
        boolean errorFlag = (mask & 1) != 0 ? false : hasError;
        String message = (mask & 2) != 0 ? null : errorMessage;
        boolean loadingFlag = (mask & 4) != 0 ? false : isLoading;
        boolean emailErrorFlag = (mask & 8) != 0 ? false : hasErrorEmail;
        boolean repeatPasswordErrorFlag = (mask & 16) != 0 ? false : hasErrorRepeatPassword;
        boolean passwordErrorFlag = (mask & 32) != 0 ? false : hasErrorPassword;
        boolean corporateEmailErrorFlag = (mask & 64) != 0 ? false : hasErrorCorporateEmail;

        MutableStateFlow uiState = viewModel.uiState;
        SignUpState current = (SignUpState) uiState.getValue();
        SignUpUiData signUpData = viewModel.signUpData;
        List countryCodeList = viewModel.countryCodeList;
        CountryPhoneCode selectedCountry = viewModel.selectedCountryCode;
        // Validity is recomputed from signUpData on every emit, so each field edit updates the
        // form-valid flag at once.
        boolean isValid = viewModel.isFormValid();
        Pair errorPair = new Pair(Boolean.valueOf(errorFlag), message);

        // getClass() throws if the current state were null; no value of the old state is carried
        // into the new one.
        current.getClass();
        ScreenComposables.checkParameterNotNull(signUpData, "signUpData");
        ScreenComposables.checkParameterNotNull(countryCodeList, "countryCodeList");

        // The constructor order differs from the parameter order: email, corporate email,
        // password, then repeat-password error.
        uiState.setValue(new SignUpState(
                signUpData,
                emailErrorFlag,
                corporateEmailErrorFlag,
                passwordErrorFlag,
                repeatPasswordErrorFlag,
                selectedCountry,
                countryCodeList,
                isValid,
                errorPair,
                loadingFlag));
    }

    /**
     * True only when name, last name, email, password, repeat password and phone are all
     * non-blank, birthdate is set, sex is not -1 and phone has at most 9 characters; "isBlank ^
     * true" is plain negation. E.g. phone "612345678" (9 chars) passes, "6123456789" (10) fails.
     */
    public final boolean isFormValid() {
        return (StringsKt.isBlank(this.signUpData.name) ^ true)
                && (StringsKt.isBlank(this.signUpData.lastName) ^ true)
                && this.signUpData.birthdate != null
                && this.signUpData.sex != -1
                && (StringsKt.isBlank(this.signUpData.email) ^ true)
                && (StringsKt.isBlank(this.signUpData.password) ^ true)
                && (StringsKt.isBlank(this.signUpData.repeatPassword) ^ true)
                && (StringsKt.isBlank(this.signUpData.phone) ^ true)
                && this.signUpData.phone.length() <= 9;
    }

    /** Each field edit runs its update coroutine in the view model scope. */
    private void update(kotlin.jvm.functions.Function2 coroutine) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
    }

    /**
     * Each updateX maps to its own coroutine: name to D, last name to C, sex to H, email to F,
     * phone to B, password to E, repeat password to G.
     */
    public final void updateName(String value) {
        update(new UpdateFieldCoroutineD(this, value, null));
    }

    public final void updateLastName(String value) {
        update(new UpdateFieldCoroutineC(this, value, null));
    }

    /**
     * isFormValid treats -1 as an unset value for this field.
     */
    public final void updateSex(int value) {
        update(new UpdateFieldCoroutineH(this, value, null));
    }

    public final void updateEmail(String value) {
        update(new UpdateFieldCoroutineF(this, value, null));
    }

    public final void updatePhone(String value) {
        update(new UpdateFieldCoroutineB(this, value, null));
    }

    public final void updatePassword(String value) {
        update(new UpdateFieldCoroutineE(this, value, null));
    }

    public final void updateRepeatPassword(String value) {
        update(new UpdateFieldCoroutineG(this, value, null));
    }

    /** The prefix picked in the country list. */
    public final void selectCountryCode(CountryPhoneCode countryCode) {
        update(new SelectCountryCodeCoroutine(this, countryCode, null));
    }

    /** The form again with the loading flag (set while the sign-up request runs). */
    public final void updateState(boolean isLoading) {
        // Mask 123 is 127 without bit 4, so isLoading is the only argument that counts; every
        // error flag and the message are reset.
        emitState(this, false, null, isLoading, false, false, false, false, 123);
    }
}
