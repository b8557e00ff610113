package diet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult

// Loads the data on the IO dispatcher and publishes it, or null on error.
internal suspend fun fetchDietHandler(viewModel: DietSummaryViewModel) {
    val response =
        withContext(Dispatchers.IO) {
        viewModel.currentWeightRepository.loadCurrentWeight()
    }

    if (response is SuccessResult) {
        viewModel.summaryState.postValue(response.data)
    } else if (response is ErrorResult) {
        // Null signals a failed load; a response of any other type publishes nothing.
        viewModel.summaryState.postValue(null)
    }
}
