package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * First load of the services screen, started when [viewModel] is built: the state shows loading
 * while the service categories are fetched on IO, then the categories, or the error flag when the
 * call fails.
 */
class LoadServicesLambda(
    val viewModel: ServicesViewModel,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableUiState.value = ServicesUiState(true, null, false, 14)
        when (val result = withContext(Dispatchers.IO) { viewModel.servicesRepository.getCategories() }) {
            is SuccessResult<*> -> viewModel.mutableUiState.value = ServicesUiState(false, result.data as List<*>?, false, 5)
            is ErrorResult<*> -> viewModel.mutableUiState.value = ServicesUiState(false, null, true, 3)
        }
    }
}
