package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;

public abstract class BaseCustomSettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppHelper customAppRepository;

    public BaseCustomSettingsViewModel(SettingsRepository settingsRepository) {
        // The helper is taken from the repository before the null checks run.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Bf.g_2.j0(settingsRepository, "settingsRepository");
        Bf.g_2.j0(customAppRepository, "customAppRepository");

        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

}
