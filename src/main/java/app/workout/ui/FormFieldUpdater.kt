/*
 * Routes one callback into SelfAssignedViewModel: kind 0 treats the value as the loading flag, any
 * other kind as search text. Both store it in state and the view model, then call applyFilters
 * with the new value and the other stored one.
 */
package app.workout.ui

import androidx.compose.runtime.MutableState
import app.workout2.SelfAssignedViewModel

class FormFieldUpdater(
    private val viewModel: SelfAssignedViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast runs first, so a wrong-typed value throws before any state changes.
                val isLoading = value as Boolean
                state.value = isLoading
                viewModel.isLoading = isLoading
                viewModel.applyFilters(viewModel.filtersSelected, viewModel.searchText, isLoading)
            }
            else -> {
                val text = value as String
                state.value = text
                val searchText = state.value as String
                viewModel.searchText = searchText
                viewModel.applyFilters(viewModel.filtersSelected, searchText, viewModel.isLoading)
            }
        }
    }
}
