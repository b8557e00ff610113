/*
 * View model for toggling the onboarding option: onChangeOnBoarding launches a coroutine carrying
 * the requested state in the view model's scope. It keeps the settings repository, the onboarding
 * permission checker and the device-id provider as public fields, and permissionEvent is the
 * single-shot event the screen observes.
 */
package app.session3;

import androidx.lifecycle.ViewModel;

import account.api.OnBoardingPermissionChecker;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine2.DeviceIdentityProvider;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PropertyPermissionViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final OnBoardingPermissionChecker checkPropertyPermissionRepository;

    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    /**
     * Created per instance in the constructor, after the three dependencies pass their null
     * checks.
     */
    public final SingleLiveEvent permissionEvent;

    static {
        // Unused read of SingleLiveEvent's static value.
        int stability = SingleLiveEvent.stability;
    }

    public PropertyPermissionViewModel(SettingsRepository settingsRepository, OnBoardingPermissionChecker checkPropertyPermissionRepository, DeviceIdentityProvider uniqueIdDeviceRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(checkPropertyPermissionRepository, "checkPropertyPermissionRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");
        this.settingsRepository = settingsRepository;
        this.checkPropertyPermissionRepository = checkPropertyPermissionRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;
        this.permissionEvent = new SingleLiveEvent();
    }

    /**
     * Turns the induction assistant on or off on the server, then refreshes the settings; the
     * outcome (true when both succeed) arrives on permissionEvent.
     */
    public final void onChangeOnBoarding(boolean active) {
        // Each call launches a separate job in viewModelScope with its own copy of active; earlier
        // jobs keep running and are cancelled only when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncDeviceCoroutine(this, active));
    }
}
