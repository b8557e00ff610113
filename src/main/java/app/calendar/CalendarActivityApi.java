/*
 * Retrofit interface with two GET calls whose full URL is passed on each call through @Url; each
 * returns a Deferred CalendarActivityDataDto to await.
 */
package app.calendar;

import com.zalnerix.common.entities.api.activity.CalendarActivityDataDto;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface CalendarActivityApi {

    @GET
    Deferred<CalendarActivityDataDto> getCalendarActivities(@Url String string);

    @GET
    Deferred<CalendarActivityDataDto> getCalendarActivitiesNext(@Url String string);
}
