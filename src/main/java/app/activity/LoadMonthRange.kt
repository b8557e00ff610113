/*
 * Loads every session of the month that contains controlDay, then reloads the day list. It resets
 * the day defaults, builds timestamps for the first and last second of that month, and fetches
 * that range on IO. It stores the result in events and reloads days for controlDay as yyyy-MM-dd.
 */
package app.activity

import app.notification2.DateLocaleUtils
import java.util.Calendar
import java.util.Locale
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMonthRange(viewModel: CalendarViewModel2, scope: CoroutineScope) {
    viewModel.updateDaysDefaults(true)

    val calendar = Calendar.getInstance().apply { time = viewModel.controlDay.time }
    // The start is midnight on day 1. Milliseconds are not cleared, but the pattern does not print
    // them.
    calendar.set(Calendar.DAY_OF_MONTH, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    val startDateStr = DateLocaleUtils.formatDateDefaultZone(
        calendar.time, "yyyy-MM-dd'T'HH:mm:ss'Z'"
    )

    // getActualMaximum gives the real month length, for example 29 for February in a leap year, so
    // the end is 23:59:59 on the last day.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    val endDateStr = DateLocaleUtils.formatDateDefaultZone(
        calendar.time, "yyyy-MM-dd'T'HH:mm:ss'Z'"
    )

    val res = withContext(Dispatchers.IO) {
        fetchSessionsInRange(viewModel, startDateStr, endDateStr)
    }

    // Any result other than success becomes an empty map, so events from the previously loaded
    // month are not kept.
    viewModel.events = when (res) {
        is app.result.SuccessResult -> res.data as Map<String, List<Any>>
        else -> emptyMap()
    }

    val dateToKeep = viewModel.controlDay.time
    val timeZone = TimeZone.getDefault()
    val dayFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    dayFormatter.timeZone = timeZone
    val selectedDay = dayFormatter.format(dateToKeep)
    viewModel.reloadDays(selectedDay, scope)
}
