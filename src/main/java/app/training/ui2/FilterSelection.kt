package app.training.ui2

import filter.FilterListener

/**
 * The filter header's search once the member stops typing (ConnectTask kind 9, after
 * UiDelayTask kind 2): the filter runs again with the type, sub-filter and the typed text without
 * its accents (a null text searches with an empty one).
 */
fun FilterListener.onFilterSelected(filterType: Int, subFilterId: Int, query: String?) =
    onFilterChanged(filterType, subFilterId, query ?: "")
