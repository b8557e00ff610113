/*
 * View model for accepting the biometric data terms. At construction it reads the stored
 * acceptance once from member preferences. That value seeds a mutable working flag, an initial
 * flag and a state flow. The state starts not loading, with isActivePermission and initData both
 * equal to the stored value.
 */
package app.onboarding;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.api2.AcceptLopdRequest;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BiometricLopdViewModel extends BaseSettingsViewModel {
    public final AcceptLopdRequest acceptLopdRepository;
    public boolean biometricLopdAccepted;
    public boolean biometricLopdAcceptedInitial;
    public final SettingsRepository settingsRepository;
    public final MutableStateFlow state;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    public BiometricLopdViewModel(SettingsRepository settingsRepository, AcceptLopdRequest acceptLopdRepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
        // The super constructor reads customAppRepository from settingsRepository before any
        // check, so a null repository throws there, before the named check below runs.
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(acceptLopdRepository, "acceptLopdRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.acceptLopdRepository = acceptLopdRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        // One read of the stored terms feeds every initial value, so the two flags and the state
        // agree at construction.
        boolean isAceptedBiometricLOPD = settingsRepository.getMemberPreferences().getTerms().isAceptedBiometricLOPD();
        this.biometricLopdAccepted = isAceptedBiometricLOPD;
        this.biometricLopdAcceptedInitial = isAceptedBiometricLOPD;
        // Arguments are positional (loading, isActivePermission, initData). A stored acceptance of
        // true gives the state (false, true, true).
        this.state = StateFlowKt.MutableStateFlow(new BiometricDataManagmentState(false, isAceptedBiometricLOPD, isAceptedBiometricLOPD));
    }
}
