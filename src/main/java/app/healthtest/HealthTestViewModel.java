/*
 * Holds the login, health-test and settings repositories for the main health-test screen, together
 * with a one-shot loading event. As an androidx ViewModel it keeps them across configuration
 * changes, so the main screen keeps using the same instances.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.healthtest2.HealthTestRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Created eagerly with the view model, so it is already non-null when the screen first
     * subscribes.
     */
    public final SingleLiveEvent loadingState = new SingleLiveEvent();

    /**
     * All three repositories are null-checked first and only then stored; the final fields fix
     * them for the view model's lifetime.
     */
    public HealthTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }
}
