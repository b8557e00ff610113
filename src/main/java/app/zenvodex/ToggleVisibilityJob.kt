/*
 * Sends the completion flag for the view model's program to the repository and maps the outcome to
 * an assigned-program state. A true result starts finalization in a loading state, and anything
 * else shows an error.
 */
package app.zenvodex

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

internal class ToggleVisibilityJob(
    private val viewModel: ProgramEventValidationViewModel,
    private val visible: Boolean
) {
    suspend operator fun invoke() {
        val result = Dispatchers.IO {
            viewModel.workoutProgramsRepository.updateProgramCompletion(viewModel.idProgram, visible)
        }
        when (result) {
            is SuccessResult -> {
                if (result.data) {
                    viewModel.uiState.value = AssignedZenvoDexUiState(loading = true, finalizeProgram = true)
                } else {
                    // A successful call that returns false is handled the same way as a failed
                    // call.
                    viewModel.uiState.value = AssignedZenvoDexUiState(showError = true)
                }
            }

            else -> {
                viewModel.uiState.value = AssignedZenvoDexUiState(showError = true)
            }
        }
    }
}
