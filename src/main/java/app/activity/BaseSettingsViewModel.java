/*
 * Base for settings screens' ViewModels: it keeps the SettingsRepository passed in, plus the
 * CustomAppHelper that this repository exposes, and leaves refresh for subclasses to implement.
 */
package app.activity;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseSettingsViewModel extends ViewModel {
    @NotNull
    public final CustomAppHelper customAppRepository;
    @NotNull
    public final SettingsRepository settingsRepository;

    public BaseSettingsViewModel(@NotNull SettingsRepository settingsRepository) {
        // The helper is not injected separately but read off the given repository, so both fields
        // point at the same helper object.
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void refresh();
}
