/*
 * Moves the calendar to a given date string by parsing it into controlDay, then reloading the days
 * for that same string.
 */
package app.activity

import app.notification2.DateLocaleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchCalendarForDate(scope: CoroutineScope, viewModel: CalendarViewModel2, date: String) {
    // Parsing runs on Dispatchers.Default, and the assignment finishes before reloadDays is
    // called.
    viewModel.controlDay = withContext(Dispatchers.Default) {
        DateLocaleUtils.parseCalendar(date)
    }
    viewModel.reloadDays(date, scope)
}
