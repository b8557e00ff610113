/*
 * Toggles a slot id in the view model's selection, where selected means it was already chosen,
 * then rebuilds the UI state on the Default dispatcher.
 */
package app.schedule2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ToggleSelectedService(selected: Boolean, viewModel: DetailServiceViewModel, idClassSession: String) {
    if (selected) {
        viewModel.slotIds.remove(idClassSession)
    } else {
        viewModel.slotIds.add(idClassSession)
    }
    viewModel.mutableUiState.value = DetailServiceUiState(
        slotsAndProfessionals =
        withContext(Dispatchers.Default) {
            viewModel.loadSlotsAndProfessionals()
        })
}
