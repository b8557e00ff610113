/*
 * View model for the "configure later" step. It keeps the icebreaker repository and a state flow
 * of ConfigLaterEvent that starts with every flag false, and getState exposes that flow with its
 * element type.
 */
package app.icebreaker2;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.coroutine3.IcebreakerRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConfigLaterViewModel extends BaseSettingsViewModel {
    public final IcebreakerRepository icebreakerRepository;
    /**
     * Raw-typed; getState casts it back to a ConfigLaterEvent flow.
     */
    public final MutableStateFlow configLaterState;

    public ConfigLaterViewModel(
            SettingsRepository settingsRepository,
            IcebreakerRepository icebreakerRepository
    ) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(icebreakerRepository, "icebreakerRepository");
        this.icebreakerRepository = icebreakerRepository;
        // Mask 7 forces loading, success and error to false.
        this.configLaterState = StateFlowKt.MutableStateFlow(new ConfigLaterEvent(false, false, false, 7));
    }

    /** The config-later state (configLaterState) as the booking's config-later dialog reads and sets it. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<ConfigLaterEvent> getState() {
        // The unchecked cast holds because the constructor creates this flow with a
        // ConfigLaterEvent value.
        return (MutableStateFlow<ConfigLaterEvent>) this.configLaterState;
    }
}
