package booking.state;

import actions.ActionKt;

/**
 * Action holding one message string, fixed at construction.
 */
public final class BookingMultiplaceAction extends ActionKt {
    public final String message;

    public BookingMultiplaceAction(String str) {
        this.message = str;
    }
}
