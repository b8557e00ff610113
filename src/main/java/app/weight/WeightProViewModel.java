/*
 * View model holding one WeightDataPro, the settings repository and a measurements repository, all
 * null-checked, plus a UI state flow seeded with two empty lists. Only uiState is exposed
 * read-only, and writes go through uiStateFlow. Nothing is launched at construction.
 * BuildWeightCardsCoroutine and LoadWeightDetailsCoroutine read weightData and settingsRepository
 * from this object.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.continuations.WeightProRepository;

import kotlin.collections.EmptyList;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WeightProViewModel extends ViewModel {
    public final WeightProRepository sendMeasurementsRepository;
    public final SettingsRepository settingsRepository;
    public final StateFlow<WeightDataProUiState> uiState;
    public final MutableStateFlow<WeightDataProUiState> uiStateFlow;
    public final WeightDataPro weightData;

    public WeightProViewModel(WeightDataPro weightData, SettingsRepository settingsRepository, WeightProRepository sendMeasurementsRepository) {
        Intrinsics.checkNotNullParameter(weightData, "weightData");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(sendMeasurementsRepository, "sendMeasurementsRepository");
        this.weightData = weightData;
        this.settingsRepository = settingsRepository;
        this.sendMeasurementsRepository = sendMeasurementsRepository;
        // Both lists start as Kotlin's shared EmptyList, so the first state stays empty until a
        // new one is published.
        EmptyList emptyList = EmptyList.INSTANCE;
        MutableStateFlow<WeightDataProUiState> mutableStateFlowC = StateFlowKt.MutableStateFlow(new WeightDataProUiState(emptyList, emptyList));
        this.uiStateFlow = mutableStateFlowC;
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlowC);
    }
}
