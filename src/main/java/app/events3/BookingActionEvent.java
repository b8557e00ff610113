/*
 * Screen event that carries the BookingAction to perform, possibly null.
 */
package app.events3;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

public final class BookingActionEvent extends ScreenEvent {
    public final BookingAction action;

    static {
        int i = BookingAction.$stable;
    }

    public BookingActionEvent(BookingAction bookingAction) {
        this.action = bookingAction;
    }
}
