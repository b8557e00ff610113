package app.healthtest

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lineChart.LineChartData

/*
 * The loads the health test screens start: each fetches the member's test from the health test
 * API (the member id of the session), builds the chart the screen's header shows where it has one,
 * and posts the result (or null on an error) to the state the screen observes.
 */

/** The Cooper test with its distance chart, posted to loadingState. */
suspend fun CooperTestViewModel.getCooperTestData(context: Context) =
    coroutineScope { cooperTestLoadCoroutine(this@getCooperTestData, context) }

//region needs app/healthtest/BloodPressureViewModel.java app/healthtest/BloodPressureLoadCoroutine.kt
/** The blood pressure tests with their table and chart, posted to loadingState. */
suspend fun BloodPressureViewModel.getBloodPressureData(context: Context) =
    coroutineScope { bloodPressureLoadCoroutine(context, this@getBloodPressureData) }

//endregion
//region needs app/healthtest/HealthTestSettingsViewModel.java app/healthtest/V02TestCompleteData.java app/healthtest/V02ChartDataBuilder.java
/** The VO2 max tests with their chart. */
suspend fun HealthTestSettingsViewModel.getVO2Data(context: Context) {
    val result = withContext(Dispatchers.IO) {
        healthTestRepository.getVo2Test(loginRepository.loginPreferences.getIdSocio())
    }
    loadingState.value = if (result is SuccessResult) {
        V02TestCompleteData(result.data, V02ChartDataBuilder(result.data, context, null).invokeSuspend(Unit) as LineChartData)
    } else {
        null
    }
}

//endregion
//region needs app/healthtest/HealthTestDetailViewModel.java app/healthtest/RockportTestCompleteData.java app/healthtest/RockportChartDataBuilder.java
/** The Rockport tests with their chart. */
fun HealthTestDetailViewModel.loadRockportTest(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            healthTestRepository.getRockportTest(loginRepository.loginPreferences.getIdSocio())
        }
        loadingState.value = if (result is SuccessResult) {
            RockportTestCompleteData(result.data, RockportChartDataBuilder(result.data, context, null).invokeSuspend(Unit) as LineChartData)
        } else {
            null
        }
    }
}

//endregion
//region needs app/healthtest/HealthTestHistoryViewModel.java
/** The PAR-Q questionnaire answers. */
fun HealthTestHistoryViewModel.loadParQ() {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            healthTestRepository.getParq11Test(loginRepository.loginPreferences.getIdSocio())
        }
        loadingState.value = if (result is SuccessResult) result.data else null
    }
}

//endregion
//region needs app/healthtest/HealthTestViewModel.java
/** The nutritional analysis downloads (the download test's summary). */
fun HealthTestViewModel.loadNutritionalAnalysis() {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            healthTestRepository.getDownloadTestSummary(loginRepository.loginPreferences.getIdSocio())
        }
        loadingState.value = if (result is SuccessResult) result.data else null
    }
}

//endregion
//region needs app/healthtest/HealthTestResultViewModel.java
/** The follow-up downloads (the download test's history). */
fun HealthTestResultViewModel.onStartFrag() {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            healthTestRepository.getDownloadTestHistory(loginRepository.loginPreferences.getIdSocio())
        }
        loadingState.value = if (result is SuccessResult) result.data else null
    }
}

//endregion
//region needs app/healthtest/RockportTestViewModel.java
/** The Microfit battery downloads, posted to unitsHolder (the screen's state). */
fun RockportTestViewModel.loadData() {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            healthTestRepository.getDownloadTest(loginRepository.loginPreferences.getIdSocio())
        }
        unitsHolder.value = if (result is SuccessResult) result.data else null
    }
}

//endregion
//region needs app/healthtest/FlexibilityTestViewModel.java app/healthtest/FlexibilityTestLoadCoroutine.kt
/** The flexibility tests with their chart, posted to unitsHolder. */
fun FlexibilityTestViewModel.loadData(context: Context) {
    viewModelScope.launch { flexibilityTestLoadCoroutine(this@loadData, context) }
}

//endregion
//region needs app/healthtest/MeasurementsViewModel.java app/healthtest/CategoryKeysCoroutine.kt
/**
 * The measurements grouped by body part; shows the first group that has measurements (the screen's
 * tabs then call loadCategory). An error posts null.
 */
fun MeasurementsViewModel.loadData(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            healthTestRepository.getMeasurements(loginRepository.loginPreferences.getIdSocio())
        }
        if (result is SuccessResult) {
            measurements = result.data
            loadCategory(result.data.keys.firstOrNull() ?: 0, context)
        } else {
            unitsHolder.value = null
        }
    }
}

/** The measurements of one body part with their chart, posted to unitsHolder. */
fun MeasurementsViewModel.loadCategory(category: Int, context: Context) {
    val values = ArrayList<Any>((measurements[category] as? List<*>)?.filterNotNull() ?: emptyList())
    viewModelScope.launch { categoryKeysCoroutine(category, this@loadCategory, values, context) }
}

//endregion
//region needs app/healthtest/HealthTestCacheViewModel.java app/healthtest/StrengthChartDataBuilder.java app/healthtest/StrengthTestCompleteData.java
/**
 * The strength tests grouped by muscle group into the cache, then the first group is shown (the
 * screen's tabs then call onTabChanged). An error posts null.
 */
fun HealthTestCacheViewModel.onStartFrag(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) {
            healthTestRepository.getStrengthTest(loginRepository.loginPreferences.getIdSocio())
        }
        if (result is SuccessResult) {
            cache.clear()
            result.data.groupByTo(LinkedHashMap()) { it.muscleGroupName }.forEach { (name, tests) ->
                cache[name] = ArrayList(tests)
            }
            val first = cache.keys.firstOrNull() as String?
            if (first != null) onTabChanged(first, context) else loadingState.value = null
        } else {
            loadingState.value = null
        }
    }
}

/** The strength tests of one muscle group with their chart, posted to loadingState. */
fun HealthTestCacheViewModel.onTabChanged(type: String, context: Context) {
    @Suppress("UNCHECKED_CAST")
    val tests = cache[type] as ArrayList<StrengthTestDataItem>? ?: return
    val chart = StrengthChartDataBuilder(tests, this, context, null).invokeSuspend(Unit) as LineChartData
    loadingState.value = StrengthTestCompleteData(type, cache.keys.toList(), tests, chart)
}

//endregion
//region needs app/healthtest/WeightViewModel.java app/healthtest/SaveWeightDetailsCoroutine.kt
/** The chart of one weighing measure, posted to weightState with its type, in the view model's scope. */
fun launchSaveWeightDetails(
    viewModel: WeightViewModel,
    type: com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType,
    context: Context
) = viewModel.viewModelScope.launch { saveWeightDetailsCoroutine(viewModel, type, context) }

//endregion
//region needs app/healthtest/WeightViewModel.java app/healthtest/WeightHistoryLoadCoroutine.kt
/**
 * The weighing history of the tab at [newTabIndex] (WeigingHistoryFragment): the records are loaded
 * again and the chart of that tab's measure is built (a null index is the weight), in the view
 * model's scope.
 */
fun WeightViewModel.onTabChanged(newTabIndex: Int?, caller: Context) =
    viewModelScope.launch { weightHistoryLoadCoroutine(this@onTabChanged, newTabIndex, caller) }
//endregion
