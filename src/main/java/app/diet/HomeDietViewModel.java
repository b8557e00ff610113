package app.diet;

import app.bodyfat.ScreenComposables;

import app.state.MutableStateFlowFactory;
import app.state.MutableStateHolder;
import app.state.ReadOnlyStateFlow;

import androidx.lifecycle.ViewModel;

import app.api2.DietRepository;
import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDietViewModel extends ViewModel {
    public final DietRepository diet;
    public final SettingsRepository settings;
    public final MutableStateHolder uiState;
    public final ReadOnlyStateFlow uiStateFlow;

    public HomeDietViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        this.settings = settingsRepository;
        this.diet = dietRepository;
        // Mask 31 sets all five default bits, so the initial state is not loading, has no diet
        // data and has every flag false, whatever arguments are passed.
        MutableStateHolder mutableStateFlow = MutableStateFlowFactory.create(new HomeDietUiState(false, false, null, false, false, 31));
        this.uiState = mutableStateFlow;
        // Consumers get the read-only view, while uiState stays the only writable holder.
        this.uiStateFlow = new ReadOnlyStateFlow(mutableStateFlow);
    }
}
