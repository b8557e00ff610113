/*
 * Abstract ViewModel base that reads the custom-app helper from the settings repository once, at
 * construction, and keeps it in a final field for subclasses.
 */
package app.chat.vm;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;

public abstract class BaseProfessionalViewModel extends ViewModel {
    public final CustomAppHelper customAppRepository;

    public BaseProfessionalViewModel(SettingsRepository settingsRepository) {
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;

        this.customAppRepository = customAppRepository;
    }
}
