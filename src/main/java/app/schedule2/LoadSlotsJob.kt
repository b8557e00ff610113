package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ServicesViewModel.loadSlots() {
    // Carga en curso
    mutableUiState.value = ServicesUiState(loading = true)
    // The session load runs on the IO dispatcher. Any result other than success or error leaves
    // the loading state set.
    val result = withContext(Dispatchers.IO, LoadCurrentSession(viewModel = this))
    when (result) {
        is SuccessResult -> mutableUiState.value = ServicesUiState(categoriesServiceList = result.data)
        is ErrorResult -> mutableUiState.value = ServicesUiState(responseError = true)
        else -> {}
    }
}
