/*
 * View model for one WeightData entry that exposes two read-only StateFlows, uiState and
 * chartState, each backed by a mutable flow held here, and starts loading as soon as it is built.
 * The constructor null-checks the three repositories, stores weightData and userId unchecked, and
 * seeds both flows with initial states. It then launches LoadWeightDetailsCoroutine2 in the view
 * model scope.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.devicesync.WeightMeasurementSender;
import app.healthtest2.HealthTestRepository;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WeightDetailViewModel extends ViewModel {
    public final HealthTestRepository healthTestRepository;
    public final ArrayList pendingRequests;
    public final StateFlow<StateEvent2> chartState;
    public final MutableStateFlow<StateEvent2> chartStateFlow;
    public final String userId;
    public final WeightMeasurementSender sendWeightMeasurementsRepository;
    public final SettingsRepository settingsRepository;
    public final StateFlow<StateWeightDetail> uiState;
    public final MutableStateFlow<StateWeightDetail> uiStateFlow;
    public final WeightData weightData;

    public WeightDetailViewModel(WeightData weightData, String userId, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository, WeightMeasurementSender sendWeightMeasurementsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(sendWeightMeasurementsRepository, "sendWeightMeasurementsRepository");
        this.weightData = weightData;
        this.userId = userId;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.sendWeightMeasurementsRepository = sendWeightMeasurementsRepository;
        this.pendingRequests = new ArrayList();
        MutableStateFlow<StateWeightDetail> mutableStateFlowC = StateFlowKt.MutableStateFlow(new StateWeightDetail(null, null, null));
        this.uiStateFlow = mutableStateFlowC;
        // asStateFlow gives readers a read-only view of the same state; updates must go through
        // uiStateFlow.
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowC);
        MutableStateFlow<StateEvent2> mutableStateFlowC2 = StateFlowKt.MutableStateFlow(new StateEvent2(false, false, false, false, false, 31));
        this.chartStateFlow = mutableStateFlowC2;
        this.chartState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowC2);
        // This call runs last, so every field, including both flows, is set before any launched
        // work can read this object.
        loadData();
    }

    public final void loadData() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared. Each call starts a new coroutine, and repeated calls are not merged.
        ScreenComposables.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadWeightDetailsCoroutine2(this, null), 3);
    }
}
