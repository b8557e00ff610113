/*
 * View model for the diet home screen that keeps the diet and settings repositories and exposes
 * HomeDietUiState through uiStateFlow, a read-only view of uiState. Both fields refer to the same
 * flow, so a value set on uiState is what collectors of uiStateFlow receive.
 */
package app.diet;

import app.bodyfat.ScreenComposables;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

import app.api2.DietRepository;
import app.api2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomeDietViewModel extends ViewModel {
    public final DietRepository diet;
    public final SettingsRepository settings;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public HomeDietViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(dietRepository, "dietRepository");
        this.settings = settingsRepository;
        this.diet = dietRepository;
        // Mask 31 starts from all defaults: not loading, nothing expired, no diet data and no
        // pending flags.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new HomeDietUiState(false, false, null, false, false, 31));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
    }
}
