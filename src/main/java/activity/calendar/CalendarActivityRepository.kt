/*
 * Loads a user's calendar activity from a remote API, either for a single date or for a whole
 * month, and returns the mapped data wrapped in a Result. Both fetches build the request URL the
 * same way: an environment base string followed by a formatted path resource. They then await the
 * API response and map it. Any exception from URL building, the call or the mapping is caught and
 * returned as an ErrorResult instead of being thrown.
 */
package activity.calendar

import android.content.Context
import app.api2.SettingsRepository
import app.booking.ui4.BookingComposables
import app.calendar.CalendarActivityApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.R
import com.zalnerix.common.entities.api.activity.toCalendarLogsAssociateDate
import com.zalnerix.common.entities.api.activity.toCalendarLogsAssociateMonth

class CalendarActivityRepository(
  private val context: Context,
  private val settingsRepository: SettingsRepository,
  private val myActivityApi: CalendarActivityApi,
) : ActivityRepository {

  @Suppress("TooGenericExceptionCaught")
  override suspend fun fetchAssociateDate(userCode: String, date: String): Result<*> = try {
    val source = BookingComposables.getEnvironmentString(context, R.string.booking_ui_bridge_env)
    val uri = source + context.getString(R.string.api_calendar_get_activity_dates, userCode, date)
    val response = myActivityApi.getCalendarActivitiesNext(uri)
    val result = response.await()

    SuccessResult(result.toCalendarLogsAssociateDate())
  } catch (e: Exception) {
    ErrorResult<Nothing>(e)
  }

  @Suppress("TooGenericExceptionCaught")
  override suspend fun fetchAssociateMonth(
    userCode: String,
  ): Result<*> = try {
    val source = BookingComposables.getEnvironmentString(context, R.string.booking_ui_bridge_env)
    val uri = source + context.getString(R.string.api_calendar_get_activity, userCode)
    val response = myActivityApi.getCalendarActivities(uri)
    val result = response.await()

    // Unlike the date mapping, the month mapping also takes the time zone from the settings
    // repository, converted with getTimeZoneByIana.
    SuccessResult(result.toCalendarLogsAssociateMonth(settingsRepository.getTimeZone().getTimeZoneByIana()))
  } catch (e: Exception) {
    ErrorResult<Nothing>(e)
  }
}
