/*
 * Base ViewModel that keeps a SettingsRepository and the CustomAppHelper taken from that
 * repository's customAppRepository field, so subclasses such as LopdViewModel reach both directly.
 * The helper is read before the null checks run, so a null repository fails on that field read.
 */
package app.session2;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseCustomSettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppHelper customAppRepository;

    public BaseCustomSettingsViewModel(SettingsRepository settingsRepository) {
        CustomAppHelper customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");

        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

}
