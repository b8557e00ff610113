/*
 * Reloads the schedule from the current instant. On success it sets both load flags, replaces
 * eventsByDay with the fetched map and refreshes the defaults from it.
 */
package app.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshSchedule(viewModel: CalendarViewModel2) {
    viewModel.updateDaysDefaults(true)

    val res = withContext(Dispatchers.IO) { fetchSessionsFromNow(viewModel) }

    if (res is app.result.SuccessResult) {
        viewModel.firstLoad.set(true)
        viewModel.firstSync.set(true)

        val eventsMap = res.data as Map<String, List<Any>>
        viewModel.eventsByDay = eventsMap

        viewModel.updateDaysDefaults(cacheDefault = eventsMap)
    } else {
        viewModel.updateDaysDefaults()
    }
}
