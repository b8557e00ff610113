/*
 * Loads sessions for a key and merges them into the per-day cache in eventsByDay. The fetch runs
 * on IO, and fetched lists are appended to days already cached. The merged map then replaces the
 * cache before the defaults are refreshed and firstSync is set.
 */
package app.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mergeTimetableCache(viewModel: CalendarViewModel2, key: String) {
    viewModel.updateDaysDefaults(true, cacheDefault = viewModel.eventsByDay)

    val res = withContext(Dispatchers.IO) { loadSessionsForDay(viewModel, key) }
    val newEvents = res.dataOrNull()

    // An empty or failed fetch clears firstLoad, but the merge below still runs and leaves the
    // cache contents as they were.
    if (newEvents == null || newEvents.isEmpty()) {
        viewModel.firstLoad.set(false)
    }

    // Building a fresh map keeps the old eventsByDay intact until the reassignment. A cached day
    // holding [a] plus a fetched [b] becomes [a, b].
    val mapa = mutableMapOf<String, List<Any>>().apply { putAll(viewModel.eventsByDay) }

    // Append the newly loaded sessions to the days already cached
    res.dataOrNull()?.forEach { (k, v) ->
        if (mapa.containsKey(k)) mapa[k] = (mapa[k] ?: emptyList()) + v
        else mapa[k] = v
    }

    viewModel.eventsByDay = mapa

    viewModel.updateDaysDefaults(cacheDefault = viewModel.eventsByDay)
    viewModel.firstSync.set(true)
}
