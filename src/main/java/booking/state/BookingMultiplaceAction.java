package booking.state;

import actions.ActionKt;

import java.util.List;

/**
 * Action holding one message string, fixed at construction.
 */
public final class BookingMultiplaceAction extends ActionKt {
    public final String message;

    /**
     * The places this action offers; it is built with a message only, so none: the multiplace
     * sheet lists the state's place options (BookingDetailsUiState.getPlaceOptions()).
     */
    public final List places = null;

    public BookingMultiplaceAction(String str) {
        this.message = str;
    }
}
