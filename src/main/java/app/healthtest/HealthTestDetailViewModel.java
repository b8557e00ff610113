/*
 * Holds the login, health-test and settings repositories for the health-test detail screen, plus a
 * one-shot loading event. As an androidx ViewModel it keeps these references across configuration
 * changes, so the screen does not need to rebuild them.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.healthtest2.HealthTestRepository;
import app.notification2.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestDetailViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Created together with the view model, so the field is non-null from the start and observers
     * can subscribe at any point.
     */
    public final SingleLiveEvent loadingState = new SingleLiveEvent();

    /**
     * The checks run in field order rather than parameter order, but every check comes before any
     * assignment, so a null argument throws before any field is set.
     */
    public HealthTestDetailViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }
}
