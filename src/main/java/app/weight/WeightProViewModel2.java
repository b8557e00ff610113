/*
 * Loads one weighing by its id and publishes WeightProUiState through the read-only uiState.
 * loadWeightData first sets a loading state and then starts loadWeightListCoroutine in the view
 * model scope. The settings repository is also read by the health status and scale details
 * builders, which receive this view model.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.continuations.WeightProRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.healthtest2.HealthTestRepository;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WeightProViewModel2 extends ViewModel {
    public final HealthTestRepository healthTestRepository;
    public final WeightProRepository measurementsProRepository;
    public final SettingsRepository settingsRepository;
    public final StateFlow uiState;
    public final MutableStateFlow uiStateMutable;

    public WeightProViewModel2(SettingsRepository settingsRepository, WeightProRepository measurementsProRepository, HealthTestRepository healthTestRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(measurementsProRepository, "measurementsProRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.settingsRepository = settingsRepository;
        this.measurementsProRepository = measurementsProRepository;
        this.healthTestRepository = healthTestRepository;
        // Mask 63 defaults all six fields: not loading, no weighing, empty lists and no errors;
        // the null lists are replaced before the checks.
        MutableStateFlow state = StateFlowKt.MutableStateFlow(new WeightProUiState(false, null, null, null, false, false, 63));
        this.uiStateMutable = state;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    public final void loadWeightData(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // Mask 62 keeps only loading set to true. It is set before the launch, so observers see
        // loading at once, and any earlier weighing, lists and error flags are cleared.
        this.uiStateMutable.setValue(new WeightProUiState(true, null, null, null, false, false, 62));
        // Runs in viewModelScope and is cancelled when the view model is cleared; each call starts
        // another coroutine, and earlier ones are left running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadWeightListCoroutineKt.loadWeightListCoroutine(this, str, continuation));
    }
}
