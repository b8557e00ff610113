package app.dashboard.viewmodel

import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.CurrentWeightData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWeightCoroutine(private val viewModel: FitSyncViewModel) {
    suspend operator fun invoke() {
        // The loading state is published before the request starts.
        viewModel.state.value = FitSyncState(true)
        val result = withContext(Dispatchers.IO) { FetchDataCoroutine(viewModel)() }
        if (result is SuccessResult<*>) {
            viewModel.currentWeight = result.data as CurrentWeightData?
        } else {
            // On failure currentWeight keeps its earlier value and only the error flag is set.
            viewModel.errorRequest = true
        }
        // State is published whether or not the request succeeded, so the loading state does not
        // stay on.
        viewModel.publishState()
    }
}
