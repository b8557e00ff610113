/*
 * Three Retrofit GET calls, each sent to a full URL chosen by the caller. They return calendar
 * data, calendar booking types or calendar details as Deferred values that complete once the
 * response is converted.
 */
package app.booking2;

import com.zalnerix.common.entities.api.booking.CalendarData;
import com.zalnerix.common.entities.api.booking.CalendarDataDetails;
import com.zalnerix.common.entities.api.booking.calendarbookingtype.CalendarBookingTypes;

import kotlinx.coroutines.Deferred;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CalendarApi {
    @GET
    Deferred<CalendarData> getCalendarData(@Url String str);

    @GET
    Deferred<CalendarBookingTypes> getCalendarBookingTypes(@Url String str);

    @GET
    Deferred<CalendarDataDetails> getCalendarDetails(@Url String str);
}
