/*
 * Holds the settings and health test repositories for the VO2 max screen, with a one-shot event
 * holder; unlike the other test view models, it takes no login repository.
 */
package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.healthtest2.HealthTestRepository;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

public final class VO2MaxTestViewModel extends ViewModel {

    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    /**
     * Created once per view model and exposed only as a public field.
     */
    public final SingleLiveEvent unitsHolder = new SingleLiveEvent();

    public VO2MaxTestViewModel(SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
    }
}
