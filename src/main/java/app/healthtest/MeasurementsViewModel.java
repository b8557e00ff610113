package app.healthtest;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import app.healthtest2.HealthTestRepository;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

/**
 * Holds the repositories for the measurements screen plus the loaded measurements map.
 */
public final class MeasurementsViewModel extends ViewModel {
    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent unitsHolder = new SingleLiveEvent();
    /**
     * Starts as the shared empty map, so it must be replaced, not mutated, when data arrives.
     */
    public Map measurements = kotlin.collections.MapsKt.emptyMap();

    public MeasurementsViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
    }

    /** The screen observes the loaded test under this name; it is unitsHolder. */
    public final SingleLiveEvent getState() {
        return this.unitsHolder;
    }

    /** The screen reads its colours from the settings under this name. */
    public final SettingsRepository getSharedState() {
        return this.settingsRepository;
    }
}
