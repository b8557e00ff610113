/*
 * Holds four repositories, each checked for null and stored once, plus two new SingleLiveEvent
 * instances, loadingState and errorEvent. It declares no methods, so other code reads the fields
 * directly and posts to or observes the events.
 */
package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.SettingsRepository;
import app.coroutine2.DeviceIdentityProvider;
import app.notification2.SingleLiveEvent;
import app.signup.data.SignUpRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * View Model for managing signup-related UI state and events
 */
public final class CentersSignUpViewModel extends ViewModel {
    public final CenterRepository centersRepository;
    public final SettingsRepository settingsRepository;
    public final SignUpRepository signUpRepository;
    public final DeviceIdentityProvider uniqueIdDeviceRepository;

    /**
     * Each event object is created per ViewModel, so observers of one instance never see posts
     * made to another.
     */
    public final SingleLiveEvent loadingState;
    public final SingleLiveEvent errorEvent;

    public CentersSignUpViewModel(CenterRepository centersRepository,
                                  SettingsRepository settingsRepository,
                                  SignUpRepository signUpRepository,
                                  DeviceIdentityProvider uniqueIdDeviceRepository){
        // All four checks run before any field is written.
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
        Intrinsics.checkNotNullParameter(uniqueIdDeviceRepository, "uniqueIdDeviceRepository");

        this.centersRepository = centersRepository;
        this.settingsRepository = settingsRepository;
        this.signUpRepository = signUpRepository;
        this.uniqueIdDeviceRepository = uniqueIdDeviceRepository;

        this.loadingState = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
    }
}
