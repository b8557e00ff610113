/*
 * Runs the weight load for FitSyncViewModel. It first marks the state as loading, then fetches the
 * weight on the IO dispatcher. After that it stores the data or sets the error flag, and publishes
 * the state.
 */
package app.dashboard.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.CurrentWeightData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWeightCoroutine(private val viewModel: FitSyncViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form FitSyncViewModel launches (the view model and the coroutine's completion, unused). */
    constructor(viewModel: FitSyncViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The loading state is set before the switch to IO, so observers see it before the fetch
        // starts.
        viewModel.state.value = FitSyncState(true)
        val result = withContext(Dispatchers.IO) { FetchDataCoroutine(viewModel)() }
        if (result is SuccessResult<*>) {
            // Only a SuccessResult updates the data. The nullable cast also accepts null data.
            viewModel.currentWeightData = result.data as CurrentWeightData?
        } else {
            viewModel.errorRequest = true
        }
        // Published in both branches, after either the data or the error flag has been set.
        viewModel.publishState()
    }
}
