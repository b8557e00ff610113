package booking.state;

import action.ActionKt;

/**
 * Stateless marker actions. Each constant is a distinct instance, so compare them by identity.
 */
public final class ActionsInBookingKind extends ActionKt {
    public static final ActionsInBookingKind EMPTY = new ActionsInBookingKind();
    public static final ActionsInBookingKind IDLE = new ActionsInBookingKind();
    public static final ActionsInBookingKind FAILURE = new ActionsInBookingKind();
    public static final ActionsInBookingKind FINISHED = new ActionsInBookingKind();
    public static final ActionsInBookingKind LOADING = new ActionsInBookingKind();
    public static final ActionsInBookingKind SUCCESS = new ActionsInBookingKind();
}
