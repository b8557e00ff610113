package app.weight

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.healthtest.WeightHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeightHistoryViewModel.loadHistory(selectIndex: Int? = null) {
    // Loading stays true until refresh or the error branch clears it.
    statusMutable.value = StateEvent(loading = true)

    withContext(Dispatchers.IO) {
        loadWeightHistoryCoroutine()
    }.run {
        when (this) {
            is SuccessResult -> {
                // Assumes a success here always carries a WeightHistory; anything else throws a
                // ClassCastException.
                val list = data as WeightHistory
                // Sorts by timestamp with newlines stripped, then weight, then member id. A null
                // timestamp sorts first.
                weights = list.history.sortedWith(
                    compareBy(
                        { it.measuredAt?.replace("\n", "") },
                        { it.weight },
                        { it.idMember }
                    )
                ).toMutableList()
                details = withContext(Dispatchers.IO) { getWeightDataDetails() }
                // Without an index the first detail type is shown.
                refresh(selectIndex ?: 0)
            }

            is ErrorResult -> {
                // On failure the chart and details are cleared, not kept from earlier.
                weightStateMutable.value = BranoNorState(null, null)
                statusMutable.value = StateEvent(loading = false)
            }
        }
    }
}
