package app.booking.guest;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.coroutines.runs.CustomAppHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the booking view models whose screens are drawn in the custom app's colours: it keeps
 * the settings and the custom app helper they read them from.
 */
public abstract class CustomAppViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public final CustomAppHelper customAppRepository;

    public CustomAppViewModel(SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = settingsRepository.customAppRepository;
    }
}
