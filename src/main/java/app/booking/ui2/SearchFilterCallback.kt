/*
 * Applies either a search text (kind 0) or a loading flag (any other kind) to both a Compose state
 * and the calendar booking view model, then reloads the schedules.
 */
package app.booking.ui2

import androidx.compose.runtime.MutableState

class SearchFilterCallback(
    private val snapshot: BaseGuestSearchViewModel,
    private val screenModel: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The state keeps the raw text while the view model gets it trimmed, so "  yoga "
                // shows as typed but searches for "yoga".
                val filter = p1 as String
                screenModel.value = filter
                val trimmedFilter = filter.trim()
                (snapshot as CalendarBookingViewModel).let { viewModel ->
                    viewModel.searchText = trimmedFilter
                    viewModel.reloadSchedules()
                }
            }

            else -> {
                // The same Boolean goes to both the state and the view model's loading field
                // before the reload.
                val isLoading = p1 as Boolean
                screenModel.value = isLoading
                (snapshot as CalendarBookingViewModel).let { viewModel ->
                    viewModel.loading = isLoading
                    viewModel.reloadSchedules()
                }
            }
        }
    }
}
