package app.chat.vm;

import androidx.lifecycle.b0_2;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;

/**
 * Keeps only the helper read from the settings repository, not the repository itself.
 */
public abstract class BaseProfessionalViewModel extends b0_2 {
    public final CustomAppHelper customAppRepository;

    public BaseProfessionalViewModel(SettingsRepository settingsRepository) {
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;

        this.customAppRepository = customAppRepository;
    }
}
