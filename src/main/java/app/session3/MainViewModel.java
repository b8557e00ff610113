/*
 * View model for the main screen, holding version preferences, the scale configuration builder,
 * the logout and settings repositories and the Health Connect repository. loadSettingsData
 * launches a coroutine in the view model's scope, and the two single-shot events sessionEvent and
 * faceEvent exist from construction, before any load is started.
 */
package app.session3;

import androidx.lifecycle.ViewModel;

import app.api2.LogoutRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.devicesync.BasculeConfigBuilder;
import app.healthsync.HealthConnectRepository;
import app.notification2.SingleLiveEvent;
import app.prefs.VersionPrefs;
import coroutine.FaceRecognitionRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainViewModel extends ViewModel {

    public final VersionPrefs versionPreferences;

    public final BasculeConfigBuilder basculeConfigRepository;

    public final LogoutRepository logoutRepository;

    public final SettingsRepository settingsRepository;

    public final HealthConnectRepository healthManager;

    /**
     * Initialized with the field, before the constructor's parameter checks run.
     */
    public final SingleLiveEvent sessionEvent = new SingleLiveEvent();

    public final SingleLiveEvent faceEvent = new SingleLiveEvent();

    static {
        // Unused read of SingleLiveEvent's static value.
        int stability = SingleLiveEvent.stability;
    }

    /**
     * Every one of the six arguments, faceRecognitionRepository included, must be non-null or
     * construction throws.
     */
    public MainViewModel(VersionPrefs versionPreferences, BasculeConfigBuilder basculeConfigRepository, LogoutRepository logoutRepository, FaceRecognitionRepository faceRecognitionRepository, HealthConnectRepository healthManager, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(versionPreferences, "versionPreferences");
        Intrinsics.checkNotNullParameter(basculeConfigRepository, "basculeConfigRepository");
        Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
        Intrinsics.checkNotNullParameter(faceRecognitionRepository, "faceRecognitionRepository");
        Intrinsics.checkNotNullParameter(healthManager, "healthManager");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.versionPreferences = versionPreferences;
        this.basculeConfigRepository = basculeConfigRepository;
        this.logoutRepository = logoutRepository;
        this.healthManager = healthManager;
        this.settingsRepository = settingsRepository;
    }

    /**
     * Asks Health Connect whether it is available with its permissions; the answer arrives on
     * faceEvent, which shows or hides the settings' health button.
     */
    public final void loadSettingsData() {
        // Each call launches a new, independent LoadBooleanCoroutine job in viewModelScope;
        // earlier jobs are not cancelled, and all are cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBooleanCoroutine(this));
    }
}
