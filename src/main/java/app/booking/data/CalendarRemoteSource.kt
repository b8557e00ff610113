/*
 * Reads calendar data from the booking backend: one day's calendar, the booking types and one
 * schedule's details. Each call builds its URL from the environment base URL and a formatted
 * string resource, then awaits the API. Any exception is returned as ErrorResult and never thrown.
 */
package app.booking.data

import android.content.Context

import app.booking.ui4.getEnvironmentString
import app.booking2.CalendarApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

import com.zalnerix.common.entities.api.booking.CalendarData
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarRemoteSource(
    private val context: Context,
    private val calendarApi: CalendarApi
) {

    suspend fun fetchCalendarData(day: String): Result<CalendarData> {
        return try {
            // The day must be given as yyyy-MM-dd. An unparsable value ends in ErrorResult, either
            // through this null check or through the catch below.
            val originalDate: Date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).parse(day) ?: return ErrorResult(Throwable())
            val cal = Calendar.getInstance()
            cal.time = originalDate
            // Zero-pads day and month so each has two digits. Day 7 becomes "07", and Calendar's
            // zero-based month 0 becomes "01" once one is added.
            val dayText = cal[Calendar.DAY_OF_MONTH].let {
                if (it < 10) "0$it" else "$it"
            }

            val monthText = (cal[Calendar.MONTH] + 1).let {
                if (it < 10) "0$it" else "$it"
            }

            val setDate = "${cal[Calendar.YEAR]}/$monthText/$dayText"
            // The same slash-separated date fills both placeholders of calendar_url, and the extra
            // query flag asks for guests too.
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.resources.getString(R.string.calendar_url, setDate, setDate) +
                    "&includeGuests=true"
            val response = calendarApi.getCalendarData(url).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /** The booking types under the name the timetable view model calls them by. */
    suspend fun fetchCalendarBookingTypes(): Result<List<CalendarBookingType>> = fetchBookingTypes()

    suspend fun fetchBookingTypes(): Result<List<CalendarBookingType>> {
        return try {
            val url: String = getEnvironmentString(context, R.string.base_url) +
                    context.getString(R.string.url_get_calendar)
            SuccessResult(
                calendarApi.getCalendarBookingTypes(url).await().filter {
                    it.activitiesGroupTranslate.isNotEmpty()
                }.map {
                    CalendarBookingType(
                        it.activityGroupCenterBasic.id,
                        it.activitiesGroupTranslate[0].translate
                    )
                }
            )
        } catch (T: Exception) {
            ErrorResult(T)
        }
    }

    suspend fun fetchScheduleDetails(id: Int, day: String): Result<ScheduleData> {
        return try {
            val response = calendarApi.getCalendarDetails(
                getEnvironmentString(context, R.string.base_url) +
                        context.resources.getString(R.string.get_schedule_details, id.toString()) +
                        "&includeGuests=true"
            ).await()
            // The day is never sent to the server. It is copied from the caller into ScheduleData
            // next to the response fields.
            SuccessResult(
                ScheduleData(
                    response.permission,
                    response.scheduleInfo,
                    day,
                    response.guests
                )
            )
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
