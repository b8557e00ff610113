/*
 * A booking action carrying one SendCalendarData value, stored as given; the constructor does not
 * check it, so it may be null.
 */
package booking.state;

import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;

import actions.ActionKt;

public final class ActionsInBookingSuccess extends ActionKt {
    public final SendCalendarData calendarData;

    public ActionsInBookingSuccess(SendCalendarData sendCalendarData) {
        this.calendarData = sendCalendarData;
    }
}
