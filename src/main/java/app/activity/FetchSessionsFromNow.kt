/*
 * Fetches sessions starting from the current instant. It formats now as a UTC timestamp with a
 * literal trailing Z and passes it to fetchAssociateMonth on the calendar repository.
 */
package app.activity

import activity.calendar.CalendarActivityRepository
import app.result.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

suspend fun fetchSessionsFromNow(viewModel: CalendarViewModel2): Result<Any?> {
    val now = Calendar.getInstance().time

    val timeZone = TimeZone.getTimeZone("UTC")
    // The zone is forced to UTC so the printed time matches the Z suffix, so 14:30 local in UTC+2
    // prints as 12:30:00Z, and Locale.ROOT keeps the output independent of the device locale.
    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT).apply {
        this.timeZone = timeZone
    }

    val todayUtcLikeString = isoFormat.format(now)
    // The cast throws ClassCastException if activityRepository is not a
    // CalendarActivityRepository.
    return (viewModel.activityRepository as CalendarActivityRepository).fetchAssociateMonth(todayUtcLikeString)
}
