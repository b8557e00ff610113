/*
 * Keeps the login, health-test and settings repositories for the health-test history screen,
 * together with a one-shot loading event. Being an androidx ViewModel, it outlives configuration
 * changes, so the screen keeps the same repository references.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.healthtest2.HealthTestRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestHistoryViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Built together with the view model, so observers never find it null, even if they subscribe
     * before anything is posted.
     */
    public final SingleLiveEvent loadingState = new SingleLiveEvent();

    /**
     * The three null checks all finish before the first assignment; a null argument aborts
     * construction without leaving a partly set instance behind.
     */
    public HealthTestHistoryViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }
}
