/*
 * Fetches the weight history on Dispatchers.IO. On success, it stores the history in the view
 * model and asks it to load the chart for the requested details type. On ErrorResult, it sets
 * weightState to null.
 */
package app.healthtest

import android.content.Context
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun weightHistoryLoadCoroutine(
    weightViewModel: WeightViewModel,
    weightDataDetails: Int?,
    context: Context
) {
    val weightResourceHistory = withContext(Dispatchers.IO) {
        fetchHistoryCoroutine(weightViewModel)
    }

    when (weightResourceHistory) {
        is SuccessResult -> {
            // The same history list is assigned to both weights and weightHistory.
            weightViewModel.weights = weightResourceHistory.data.history
            weightViewModel.weightHistory = weightViewModel.weights
            // A null index falls back to WEIGHT. Otherwise the index selects an enum constant by
            // position, so 0 gives the first constant and an index past the last constant throws.
            weightViewModel.loadWeightChart(
                weightDataDetails?.let { WeightDataDetailsType.values()[it] }
                    ?: WeightDataDetailsType.WEIGHT,
                context
            )
        }
        is ErrorResult -> weightViewModel.weightState.value = null
    }
}
