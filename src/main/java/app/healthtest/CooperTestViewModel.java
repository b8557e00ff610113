package app.healthtest;

import androidx.lifecycle.ViewModel;

import app.healthtest2.HealthTestRepository;
import app.ui.lambda.ArgsBundleUtils;
import app.api2.LoginRepository;
import app.api2.SettingsRepository;
import app.notification2.SingleLiveEvent;

/**
 * Holds the repositories for the Cooper test screen. It also answers unit questions from the
 * regional configuration.
 */
public final class CooperTestViewModel extends ViewModel {

    public final HealthTestRepository healthTestRepository;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent unitsHolder = new SingleLiveEvent();

    public CooperTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
    }

    public final String getMetersLabel() {
        return this.settingsRepository.getRegionalConfiguration().getMetersTextAlternative();
    }

    /**
     * True whenever the regional centimeters text is anything other than exactly "cm". The chart
     * loader then converts distances for display.
     */
    public final boolean usesMeters() {
        return !ArgsBundleUtils.areEqual(this.settingsRepository.getRegionalConfiguration().getCentimetersText(), "cm");
    }

    /** The results list reads the unit choice under this name; it is usesMeters(). */
    public final boolean isImperial() {
        return usesMeters();
    }

    /** The results list's distance unit under this name; it is getMetersLabel(). */
    public final String distanceUnitText() {
        return getMetersLabel();
    }

    /** The screen observes the loaded test under this name; it is unitsHolder. */
    public final SingleLiveEvent getLoadingState() {
        return this.unitsHolder;
    }
}
