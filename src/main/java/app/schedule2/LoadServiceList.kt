/*
 * Loads the services of the fetcher's category, setting uiState to loading, then to the list on
 * success or to an error flag.
 */
package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadServiceList(fetcher: ServiceStore) {
    // Each state replaces the previous one whole, so fields not passed take the constructor's
    // defaults.
    fetcher.uiState.value = CategoryUiState(loading = true)
    when (val servicesIntoCategory = withContext(Dispatchers.IO) {
        fetcher.servicesRepository.getServicesIntoCategory(
            categoryId = fetcher.categoryId
        )
    }) {
        is SuccessResult -> {
            fetcher.uiState.value =
                CategoryUiState(categories = servicesIntoCategory.data)
        }
        is ErrorResult ->
            fetcher.uiState.value =
                CategoryUiState(responseError = true)
    }
}
