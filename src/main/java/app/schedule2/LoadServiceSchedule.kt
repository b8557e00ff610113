/*
 * Fetches the service's schedule for the selected month and year, maps it into slots and
 * professionals, and publishes the result. Loading and error signals go through mutableUiEvent,
 * while the data goes through mutableUiState.
 */
package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.services.mapToUIData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadServiceSchedule(viewModel: DetailServiceViewModel) {
    viewModel.mutableUiEvent.value = DetailServiceUiEvent(loadingMonth = true)
    when (val result = withContext(Dispatchers.IO) {
        // The locale tag is sent as the site id and is also used for formatting below.
        viewModel.servicesRepository.fetchServiceSchedule(
            authToken = viewModel.authToken,
            siteId = viewModel.settingsRepository.getLocaleTag(),
            serviceId = viewModel.serviceId,
            mounth = viewModel.mutableMonth.value.month.value,
            year = viewModel.mutableMonth.value.year
        )
    }) {
        is SuccessResult -> {
            // The mapped result is kept on the view model, then loadSlotsAndProfessionals builds
            // the displayed state on the Default dispatcher.
            viewModel.slotsAndProfessionals =
                result.data.mapToUIData(
                    dateFormat = "HH:mm",
                    localeTag = viewModel.settingsRepository.getLocaleTag()
                )
            viewModel.mutableUiState.value =
                DetailServiceUiState(slotsAndProfessionals = withContext(Dispatchers.Default) {
                    viewModel.loadSlotsAndProfessionals()
                })
            // Loading ends only after the new state is set.
            viewModel.mutableUiEvent.value = DetailServiceUiEvent(loadingMonth = false)
        }
        is ErrorResult -> {
            // Any other result leaves the loading event in place.
            viewModel.mutableUiEvent.value = DetailServiceUiEvent(responseError = true, errorMessage = null)
        }
        else -> {}
    }
}
