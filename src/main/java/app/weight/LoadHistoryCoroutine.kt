/*
 * Shows a loading state, then fetches the weight history on IO. On success it stores the sorted
 * entries, builds the chart details and calls refresh with selectIndex, or 0 when none is given.
 * On error it clears the weight state and ends loading.
 */
package app.weight

import app.result.ErrorResult
import app.result.SuccessResult
import app.bodyfat.runWithContextSuspend
import com.zalnerix.common.entities.api.healthtest.WeightHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeightHistoryViewModel.loadHistory(selectIndex: Int? = null) {
    statusMutable.value = StateEvent(loading = true)

    withContext(Dispatchers.IO) {
        loadWeightHistoryCoroutine()
    }.run {
        when (this) {
            is SuccessResult -> {
                // A success whose data is not a WeightHistory throws ClassCastException here.
                val list = data as WeightHistory
                // Sorts by the scale's timestamp with newlines stripped, then weight, then id.
                weights = list.history.sortedWith(
                    compareBy(
                        { it.dateScaleUTC.replace("\n", "") },
                        { it.weight },
                        { it.id }
                    )
                ).toCollection(ArrayList())
                details = runWithContextSuspend<Map<Any?, Any?>>(Dispatchers.IO, WeightChartsBuilder(this@loadHistory, null))
                refresh(selectIndex ?: 0)
            }

            is ErrorResult -> {
                // Both chart data and details are null, so the screen gets an empty weight state.
                weightStateMutable.value = BranoNorState(null, null)
                statusMutable.value = StateEvent(loading = false)
            }
        }
    }
}
