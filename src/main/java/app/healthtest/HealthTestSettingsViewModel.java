/*
 * Groups the login, health-test and settings repositories for the health-test settings screen with
 * a one-shot loading event. As an androidx ViewModel it keeps them across configuration changes,
 * so settings edits work against the same repository instances.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.healthtest2.HealthTestRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestSettingsViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Set up when the view model is built, so the field is non-null before any observer attaches.
     */
    public final SingleLiveEvent loadingState = new SingleLiveEvent();

    /**
     * Each repository is null-checked before any assignment, so a missing dependency fails right
     * here rather than later on first use.
     */
    public HealthTestSettingsViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }
}
