/*
 * ViewModel that only holds the SettingsRepository handed to it, rejecting a null repository at
 * construction.
 */
package app.upload;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public SettingsViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }
}
