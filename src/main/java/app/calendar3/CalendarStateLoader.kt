/*
 * Publishes the UI state for one selected day: it sets the view model's calendar from the date
 * string, awaits that day's logs, and wraps them with every day key of logsByDay.
 */
package app.calendar3

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Parses date to Calendar and finds logs for the selected date, then publishes the UI state.
 */
class CalendarStateLoader(private val viewModel: CalendarViewModel, private val date: String) {

    suspend fun run(scope: CoroutineScope) {
        // Assigned first, so the state built below carries the calendar parsed from this date.
        viewModel.controlCalendar = withContext(Dispatchers.IO) { ParseCalendarDate(date) }
        val logs = scope.async {
            FindCalendarLogsForDay(viewModel, date)()
        }.await() as ArrayList<CalendarLogs>

        viewModel.uiState.value = CalendarUiState(
            false,
            viewModel.controlCalendar,
            logs,
            viewModel.logsByDay.keys.toList(),
            1
        )
    }
}
