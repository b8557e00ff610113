package app.weight;

import androidx.lifecycle.ViewModel;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.continuations.SendMeasurementsRepository;

import kotlin.collections.EmptyList;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import flows.MutableStateFlow;
import flows.MutableStateFlowFactory;
import flows.ReadOnlyStateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pro weight screen view model; nothing here loads data, so the UI state stays empty until it is
 * set elsewhere.
 */
public final class WeightProViewModel extends ViewModel {
    public final SendMeasurementsRepository sendMeasurementsRepository;
    public final SettingsRepository settingsRepository;
    public final ReadOnlyStateFlow<WeightDataProUiState> uiState;
    public final MutableStateFlow<WeightDataProUiState> uiStateFlow;
    public final WeightDataPro weightData;

    public WeightProViewModel(WeightDataPro weightData, SettingsRepository settingsRepository, SendMeasurementsRepository sendMeasurementsRepository) {
        Intrinsics.checkNotNullParameter(weightData, "weightData");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(sendMeasurementsRepository, "sendMeasurementsRepository");
        this.weightData = weightData;
        this.settingsRepository = settingsRepository;
        this.sendMeasurementsRepository = sendMeasurementsRepository;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The same empty list serves as both initial lists.
        MutableStateFlow<WeightDataProUiState> mutableStateFlowC = MutableStateFlowFactory.create(new WeightDataProUiState(emptyList, emptyList));
        this.uiStateFlow = mutableStateFlowC;
        this.uiState = new ReadOnlyStateFlow<>(mutableStateFlowC);
    }
}
