package app.health.viewmodel;

import androidx.lifecycle.b0_2;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;

/**
 * Base for viewmodels that need the settings repository.
 */
public abstract class BaseSettingsViewModel extends b0_2 {
    public final SettingsRepository settingsRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        // Reading this field touches the repository before storing it, so a null repository fails
        // at construction.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        this.settingsRepository = settingsRepository;
    }
}
