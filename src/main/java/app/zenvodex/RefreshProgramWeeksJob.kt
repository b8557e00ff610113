/*
 * Reloads the view model's program off the main thread and merges it with the program already
 * held. The merged program is stored in viewModel.program and pushed to uiState, while a failed
 * load re-publishes the held program.
 */
package app.zenvodex

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.invoke

internal class RefreshProgramWeeksJob(
    private val viewModel: ProgramEventValidationViewModel
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val uiState = viewModel.uiState as MutableStateFlow<AssignedZenvoDexUiState>
        val result = Dispatchers.IO { viewModel.workoutProgramsRepository.getZenvoDex(viewModel.idProgram) }
        when (result) {
            is SuccessResult -> {
                val newProgram = result.data
                // Keep the visibility already chosen for weeks present in the current program
                val updatedItems = newProgram.items.map { newItem ->
                    val oldItem = viewModel.program?.items?.find { it.week == newItem.week }
                    if (oldItem != null) {
                        newItem.copy(isVisibleProgram = oldItem.isVisibleProgram)
                    } else {
                        newItem
                    }
                }
                viewModel.program = newProgram.copy(items = updatedItems)
                uiState.value = AssignedZenvoDexUiState(program = viewModel.program)
            }

            else -> {
                // showError is set only when the current state has no program, so a failed refresh
                // over data already shown stays silent.
                uiState.value = AssignedZenvoDexUiState(
                    program = viewModel.program,
                    showError = uiState.value.program == null
                )
            }
        }
    }
}
