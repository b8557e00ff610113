/*
 * Holds the state of the latest-weight screen in a private MutableStateFlow and exposes it
 * read-only as uiState, which starts out not loading and without weight data.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.repository2.CurrentWeightLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CurrentWeightViewModel extends ViewModel {
    public final CurrentWeightLoader currentWeightRepository;
    public final SettingsRepository settingsRepository;
    public final StateFlow uiState;
    public final MutableStateFlow uiStateMutable;

    public CurrentWeightViewModel(SettingsRepository settingsRepository, CurrentWeightLoader currentWeightLoader) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(currentWeightLoader, "currentWeightRepository");
        this.settingsRepository = settingsRepository;
        this.currentWeightRepository = currentWeightLoader;
        // Mask 3 sets both low bits, so both arguments are replaced by defaults: loading false and
        // currentWeightData null.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new LastWeightUiState(false, null, 3));
        this.uiStateMutable = state;
        // Read-only view of the same flow; collectors see each value set on uiStateMutable.
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }
}
