/*
 * Holds the login, settings and health-test repositories for a health-test screen, along with a
 * one-shot loading event and a map for cached results. As an androidx ViewModel it survives
 * configuration changes. The strength chart builder reads its settings repository to decide how to
 * show weights.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.healthtest2.HealthTestRepository;
import app.notification2.SingleLiveEvent;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class HealthTestCacheViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    /**
     * Created eagerly with the view model, so observers can attach before any value is posted and
     * never see a null field.
     */
    public final SingleLiveEvent loadingState = new SingleLiveEvent();
    /**
     * Untyped and starting empty; HashMap is not synchronized, so reads and writes need to stay on
     * one thread.
     */
    public final HashMap cache = new HashMap();

    /**
     * All three repositories are null-checked before any field is assigned. A null argument throws
     * before the instance is filled in, and the final fields cannot be swapped afterwards.
     */
    public HealthTestCacheViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
    }
}
