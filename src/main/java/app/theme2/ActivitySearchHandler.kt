/*
 * Handles the activities screen's tab and search callbacks by writing to shared Compose state and
 * to the view model's state. Mode 0 receives a tab index: it fires an analytics event in
 * viewModelScope, clears searchText, resets the state to the unfiltered activitiesAndSports and
 * then stores the tab. Any other mode receives the query text and stores it. It then replaces the
 * state either with the full data or, inside a coroutine, with a copy in which the current tab's
 * list keeps only the names that contain the query, ignoring case.
 */
package app.theme2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.activity.AnalyticsEvent
import app.activity.RegisterActivityEvent
import app.activity.RegisterActivityUiState
import app.activity.RegisterActivityViewModel
import kotlinx.coroutines.launch

/**
 * Search callbacks for the activities list.
 *
 * Mode 0: tab selection. Starts a view-model job, clears the query and selects the tapped tab.
 * Mode 1: query change. Stores the query and filters the sports or activities of the current center.
 */
class ActivitySearchHandler(
    val viewModel: RegisterActivityViewModel,
    val searchText: MutableState<String>,
    val tabState: MutableIntState,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val index = (arg as Number).toInt()
                // The analytics emit runs asynchronously, so the reset steps below do not wait for
                // it.
                viewModel.viewModelScope.launch {
                    viewModel.emitEvent(RegisterActivityEvent.SendAnalytics(AnalyticsEvent.ServicePageSelection))
                }
                // Clearing the query together with the state keeps the search field and the shown
                // list consistent when the tab changes.
                searchText.value = ""
                viewModel.state.value = RegisterActivityUiState(
                    filteredActivitiesAndSports = viewModel.activitiesAndSports
                )
                tabState.intValue = index
            }
            else -> {
                val text = arg as String
                searchText.value = text
                // The tab index and the data are read before the launch, so the coroutine filters
                // against the values that held when the text arrived.
                val curTabIndex = tabState.intValue
                val activitiesAndSports = viewModel.activitiesAndSports
                val state = viewModel.state
                if (activitiesAndSports != null) {
                    // An empty query restores the full lists at once, without launching a
                    // coroutine.
                    if (text.isEmpty()) {
                        state.value = RegisterActivityUiState(
                            filteredActivitiesAndSports = activitiesAndSports
                        )
                    } else {
                        viewModel.viewModelScope.launch {
                            when (curTabIndex) {
                                0 -> {
                                    // For example, the query "yo" over sports named Yoga and Run
                                    // keeps only Yoga, and copy leaves the activities list
                                    // unfiltered.
                                    val filtered = activitiesAndSports?.sports?.filter { sport ->
                                        sport.name.contains(text, ignoreCase = true)
                                    }
                                    state.value = RegisterActivityUiState(
                                        filteredActivitiesAndSports = activitiesAndSports.copy(
                                            sports = filtered ?: emptyList()
                                        )
                                    )
                                }
                                // A tab index other than 0 or 1 matches neither branch, so the
                                // state is left untouched.
                                1 -> {
                                    val filtered = activitiesAndSports?.activities?.filter { activity ->
                                        activity.name.contains(text, ignoreCase = true)
                                    }
                                    state.value = RegisterActivityUiState(
                                        filteredActivitiesAndSports = activitiesAndSports.copy(
                                            activities = filtered ?: emptyList()
                                        )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // When no data is loaded, the state is rebuilt from the view model's current
                    // value without filtering.
                    state.value = RegisterActivityUiState(
                        filteredActivitiesAndSports = viewModel.activitiesAndSports
                    )
                }
            }
        }
    }
}
