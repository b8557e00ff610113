/*
 * Click handler for the health test activity, with its behaviour chosen by clickType. Types 0 and
 * 1 only call hideWithAnimation. Any other type first records in the info message preferences that
 * the current test type's message should stay off, then hides the same way. The test type comes
 * from the health test view model's state, and the preferences come from the repository held by
 * the activity's VO2 max view model.
 */
package app.healthtest3;

import app.healthtest.VO2MaxTestViewModel;
import app.healthtest2.HealthTestRepository;
import app.prefs.InfoMessagePrefs;

import android.view.View;

import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;

public final class HealthTestClickListener implements View.OnClickListener {

    public final HealthTestActivity activity;
    /**
     * 0 and 1 behave the same; every other value takes the preference-writing path.
     */
    public final int clickType;

    public HealthTestClickListener(HealthTestActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final HealthTestActivity activity = this.activity;
        switch (clickType) {
            case 0: {
                activity.hideWithAnimation();
                break;
            }
            case 1: {
                activity.hideWithAnimation();
                break;
            }
            default: {
                final VO2MaxTestViewModel vo2MaxTestViewModel = activity.getViewModel();
                final ProfileTabCustomizationType type = activity.getHealthTestViewModel().state.getTypeHealthTest();
                final HealthTestRepository repository = vo2MaxTestViewModel.healthTestRepository;
                // Turns off the info message for the test type being shown
                switch (type.ordinal()) {
                    case 4: {
                        final InfoMessagePrefs prefs = repository.infoMessagePreferences;
                        // apply() writes asynchronously, so the hide below does not wait for the
                        // disk write.
                        prefs.preferences.edit().putBoolean(prefs.showInfoStrengthKey, false).apply();
                        break;
                    }
                    case 2: {
                        final InfoMessagePrefs prefs = repository.infoMessagePreferences;
                        prefs.preferences.edit().putBoolean(prefs.showInfoFlexibilityKey, false).apply();
                        break;
                    }
                    case 0: {
                        final InfoMessagePrefs prefs = repository.infoMessagePreferences;
                        prefs.preferences.edit().putBoolean(prefs.showInfoMeasurementsKey, false).apply();
                        break;
                    }
                    case 3: {
                        final InfoMessagePrefs prefs = repository.infoMessagePreferences;
                        prefs.preferences.edit().putBoolean(prefs.showInfoCooperKey, false).apply();
                        break;
                    }
                    case 10: {
                        final InfoMessagePrefs prefs = repository.infoMessagePreferences;
                        prefs.preferences.edit().putBoolean(prefs.showInfoRockportKey, false).apply();
                        break;
                    }
                    case 1: {
                        final InfoMessagePrefs prefs = repository.infoMessagePreferences;
                        prefs.preferences.edit().putBoolean(prefs.showInfoVO2Key, false).apply();
                        break;
                    }
                    case 6: {
                        final InfoMessagePrefs prefs = repository.infoMessagePreferences;
                        prefs.preferences.edit().putBoolean(prefs.showInfoBloodPressureKey, false).apply();
                        break;
                    }
                    default:
                        break;
                }
                // Runs after the preference step for every test type, including ones with no
                // matching case.
                activity.hideWithAnimation();
                break;
            }
        }
    }

}
