package app.events3;

import com.zalnerix.common.entities.api.booking.ScheduleData;

/**
 * Screen event that carries the ScheduleData to show, which may be null.
 */
public final class ShowScheduleEvent extends ScreenEvent {
    public final ScheduleData schedule;

    static {
        int i = ScheduleData.$stable;
    }

    public ShowScheduleEvent(ScheduleData schedule) {
        this.schedule = schedule;
    }
}
