package app.weight

import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

// The weight screens' states are Java classes whose constructors take a default mask (the data
// classes' synthetic constructors); the view models' coroutines build them with named arguments
// under these names, each absent one taking its default.

fun StateEvent(loading: Boolean = false, error: Boolean = false): StateEvent =
    StateEvent(loading, error, 0)

fun StateEvent2(
    loading: Boolean = false,
    saveDataSuccess: Boolean = false,
    resultSaveDataError: Boolean = false,
    removeBranoNorSuccess: Boolean = false,
    removeBranoNorError: Boolean = false,
): StateEvent2 = StateEvent2(loading, saveDataSuccess, resultSaveDataError, removeBranoNorSuccess, removeBranoNorError, 0)

fun WeightProUiState(
    loading: Boolean = false,
    weightData: WeightDataPro? = null,
    healthData: List<*> = emptyList<Any?>(),
    healthStatus: List<*> = emptyList<Any?>(),
    showError: Boolean = false,
    showErrorDelete: Boolean = false,
): WeightProUiState = WeightProUiState(loading, weightData, healthData, healthStatus, showError, showErrorDelete, 0)

fun LastWeightUiState(loading: Boolean = false, currentWeight: CurrentWeightData? = null): LastWeightUiState =
    LastWeightUiState(loading, currentWeight, 0)
