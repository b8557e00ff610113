package app.session2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult

class ObserveCountryCodes(val viewModel: RegisterViewModel) {

    suspend fun execute() {
        // Fetch runs on IO; a result that is neither success nor error posts nothing.
        val result = withContext(Dispatchers.IO) {
            FetchCountryCodes(viewModel).execute()
        }
        if (result is SuccessResult) {
            viewModel.loadingState.h(result.data)
        } else if (result is ErrorResult) {
            // Null signals a failed fetch to observers.
            viewModel.loadingState.h(null)
        }
    }
}
