/*
 * Base view model that reads the custom-app helper from a settings repository once and keeps it
 * for subclasses.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSettingsViewModel extends ViewModel {
    public final CustomAppHelper customAppRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        // The helper is fixed at construction, and subclasses reach it through this public final
        // field.
        this.customAppRepository = customAppRepository;
    }
}
