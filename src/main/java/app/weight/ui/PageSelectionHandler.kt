/*
 * Handles two roles: storing a selected page in weightState and refreshing the view model, or
 * reloading history for the stored page on resume.
 */
package app.weight.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.weight.loadHistory
import app.weight.WeightHistoryViewModel
import kotlinx.coroutines.launch

// kind 0 handles a page selection, any other kind observes lifecycle events.
class PageSelectionHandler(
    val viewModel: WeightHistoryViewModel,
    val weightState: MutableState<Int>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // The event must be a Number, or the cast throws; the state is written first so
                // refresh receives the new value.
                weightState.value = (event as Number).toInt()
                viewModel.refresh(weightState.value)
            }
            else -> {
                if (event as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    // The value is read before launch, so the coroutine loads history for the page
                    // that was selected at resume time.
                    val selected: Int? = weightState.value
                    viewModel.viewModelScope.launch { viewModel.loadHistory(selected) }
                }
            }
        }
    }
}
