/*
 * Same pattern as BaseCustomSettingsViewModel, used by TermsAndConditionsViewModel: the repository
 * and its customAppRepository helper are stored as final fields, and the helper is read from the
 * repository before either null check.
 */
package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppHelper customAppRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        CustomAppHelper customApp = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customApp, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customApp;
    }
}
