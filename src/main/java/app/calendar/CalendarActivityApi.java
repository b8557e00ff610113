package app.calendar;

import com.zalnerix.common.entities.api.activity.CalendarActivityDataDto;

import retrofit2.http.GET;
import retrofit2.http.Url;

import velvevio.J_2;

public interface CalendarActivityApi {

    @GET
    J_2<CalendarActivityDataDto> getCalendarActivities(@Url String string);

    /**
     * Takes an absolute or relative URL for the next page, passed as-is.
     */
    @GET
    J_2<CalendarActivityDataDto> getCalendarActivitiesNext(@Url String string);
}
