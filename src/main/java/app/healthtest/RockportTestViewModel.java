/*
 * Holds the repositories the Rockport test screen uses and a one-shot event holder that the screen
 * observes through getState; it only stores and exposes them.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.healthtest2.HealthTestRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

public final class RockportTestViewModel extends ViewModel {

    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Created once per view model; getState returns this same instance each time, so every
     * observer watches one holder.
     */
    public final SingleLiveEvent unitsHolder = new SingleLiveEvent();

    public RockportTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }

    /** The screen observes the loaded test under this name; it is unitsHolder. */
    public final SingleLiveEvent getState() {
        return this.unitsHolder;
    }
}
