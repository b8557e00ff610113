package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.flow.MutableStateFlow;
import app.flow.MutableStateFlowFactory;
import app.flow.ReadOnlyStateFlow;
import app.repository2.CurrentWeightLoader;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentWeightViewModel extends ViewModel {
    public final CurrentWeightLoader currentWeightRepository;
    public final SettingsRepository settingsRepository;
    public final ReadOnlyStateFlow uiState;
    public final MutableStateFlow uiStateMutable;

    public CurrentWeightViewModel(SettingsRepository settingsRepository, CurrentWeightLoader currentWeightLoader) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(currentWeightLoader, "currentWeightRepository");
        this.settingsRepository = settingsRepository;
        this.currentWeightRepository = currentWeightLoader;
        // Mask 3 gives the defaults: not loading and no current weight.
        MutableStateFlow state = MutableStateFlowFactory.create(new LastWeightUiState(false, null, 3));
        this.uiStateMutable = state;
        this.uiState = new ReadOnlyStateFlow(state);
    }
}
