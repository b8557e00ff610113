/*
 * Base view model that keeps the given settings repository in a public final field for subclasses
 * to read.
 */
package app.health.viewmodel;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;

public abstract class BaseSettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        this.settingsRepository = settingsRepository;
    }
}
