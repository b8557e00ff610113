/*
 * Carries the login, health-test and settings repositories for the health-test result screen,
 * along with a one-shot loading event. As an androidx ViewModel it keeps these across
 * configuration changes, so the result screen keeps the same references.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.healthtest2.HealthTestRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestResultViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Initialised with the view model itself, so the field is never null when the screen starts
     * observing loading state.
     */
    public final SingleLiveEvent loadingState = new SingleLiveEvent();

    /**
     * Parameters arrive as login, settings, health-test, but they are checked and stored as login,
     * health-test, settings; all checks still come before any store.
     */
    public HealthTestResultViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }
}
