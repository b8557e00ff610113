/*
 * Base for settings view models: it keeps the settings repository and the custom app helper taken
 * from that repository's customAppRepository field, and checks both for null when it is built.
 */
package app.icebreaker2;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseSettingsViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final CustomAppHelper customAppRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        // A null repository fails on this field read, before the named check below runs.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }
}
