/*
 * Fetches schedule details for the current schedule, sending the view model's calendar day as a
 * yyyy-MM-dd string.
 */
package app.booking.guest

import app.result.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TodayDateFormatter(
    private val viewModel: BookingResumeViewModel,
) {

    suspend fun loadTodayDetails(): Result<*> {
        val date: Date = viewModel.calendar.time
        val iana = viewModel.settings.getCurrentUser().getTimeZoneByIana()
        val dateFormat = "yyyy-MM-dd"
        val desiredFormat = SimpleDateFormat(dateFormat, Locale.US)
        // Formatting in the user's IANA time zone picks that zone's calendar day, so an instant
        // late in the UTC evening can already fall on the next day in a zone ahead of UTC.
        desiredFormat.timeZone = iana
        val formatedDate = desiredFormat.format(date)
        return viewModel.calendarAppRepository.fetchScheduleDetails(
            scheduleId = viewModel.schedule.id,
            date = formatedDate
        )
    }
}
