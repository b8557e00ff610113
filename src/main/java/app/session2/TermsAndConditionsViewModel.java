/*
 * Holds the login, center, logout, sign-up and device repositories alongside the settings pair
 * from BaseSettingsViewModel, and exposes the terms state and events as MutableStateFlows. Unlike
 * LopdViewModel, it reads no preferences: the state starts with every flag false, and the events
 * start with both flags false. termsState and termsStateFlow start as the same snapshot.
 */
package app.session2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.api2.CenterRepository;
import app.api2.LoginRepository;
import app.api2.LogoutRepository;
import app.api2.SettingsRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.signup.data.SignUpRepository;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel for managing the state of Terms and Conditions, including notifications, LOPD, and biometrics.
 */
public final class TermsAndConditionsViewModel extends BaseSettingsViewModel {

    public final LoginRepository loginRepository;
    public final CenterRepository centersRepository;
    public final LogoutRepository logoutRepository;
    public final SignUpRepository signUpRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;
    /**
     * Keep this field in step with termsStateFlow when replacing it, since the flow does not
     * update the field.
     */
    public TermsAndConditionsState termsState;
    public final MutableStateFlow termsStateFlow;
    public final MutableStateFlow eventFlow;

    public TermsAndConditionsViewModel(LoginRepository loginRepository, CenterRepository centersRepository, LogoutRepository logoutRepository,
                                       SignUpRepository signUpRepository,
                                       DeviceIdentityProvider uniqueIdDeviceRepository,
                                       SettingsRepository settingsRepository) {
        // The base constructor reads settingsRepository before the null check below, so a null
        // repository fails there first.
        super(settingsRepository);

        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
        Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");

        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.logoutRepository = logoutRepository;
        this.signUpRepository = signUpRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;

        // All seven flags are false: nothing is active, shown or savable until something replaces
        // this state.
        this.termsState = new TermsAndConditionsState(false, false, false, false, false, false, false);
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(this.termsState);
        this.termsStateFlow = stateFlow;
        // Mask 3 makes both event flags false, whatever the arguments.
        this.eventFlow = StateFlowKt.MutableStateFlow(new TermsAndConditionEvent(false, false, 3));
    }
}
