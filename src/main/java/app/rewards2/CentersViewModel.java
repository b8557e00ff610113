/*
 * View model that keeps only the settings repository. The centers repository is null-checked but
 * not stored.
 */
package app.rewards2;

import androidx.lifecycle.ViewModel;

import app.api2.CenterRepository;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class CentersViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    /**
     * Both arguments must be non-null. A null in either one throws before any field is set.
     */
    public CentersViewModel(SettingsRepository settingsRepository, CenterRepository centersRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
    }
}
