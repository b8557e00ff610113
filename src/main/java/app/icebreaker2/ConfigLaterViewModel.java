package app.icebreaker2;

import Bh.X_2;
import Bh.k0_2;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine3.IcebreakerRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the config-later screen state as a single ConfigLaterEvent.
 */
public final class ConfigLaterViewModel extends BaseSettingsViewModel {
    public final IcebreakerRepository icebreakerRepository;
    public final k0_2 configLaterState;

    public ConfigLaterViewModel(
            SettingsRepository settingsRepository,
            IcebreakerRepository icebreakerRepository
    ) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        this.icebreakerRepository = icebreakerRepository;
        // Mask 7 starts the state with loading, success and error all false.
        this.configLaterState = X_2.c(new ConfigLaterEvent(false, false, false, 7));
    }
}
