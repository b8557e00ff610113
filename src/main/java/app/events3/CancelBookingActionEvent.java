/*
 * Screen event that carries the BookingAction for a cancellation, possibly null.
 */
package app.events3;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

public final class CancelBookingActionEvent extends ScreenEvent {
    public final BookingAction action;

    static {
        int i = BookingAction.$stable;
    }

    public CancelBookingActionEvent(BookingAction bookingAction) {
        this.action = bookingAction;
    }
}
