/*
 * Defines a fixed set of action kinds as singleton instances of one ActionKt subclass with no
 * fields. Because they carry no data, one kind differs from another only by which instance it is,
 * so callers can tell them apart by reference. Adding a kind means adding another constant, since
 * there is no enum ordinal or values list to update.
 */
package booking.state;

import actions.ActionKt;

public final class ActionsInBookingKind extends ActionKt {
    /**
     * EMPTY through SUCCESS are separate instances like the rest; none of them shares an object
     * with another constant.
     */
    public static final ActionsInBookingKind EMPTY = new ActionsInBookingKind();
    public static final ActionsInBookingKind IDLE = new ActionsInBookingKind();
    public static final ActionsInBookingKind FAILURE = new ActionsInBookingKind();
    public static final ActionsInBookingKind FINISHED = new ActionsInBookingKind();
    public static final ActionsInBookingKind LOADING = new ActionsInBookingKind();
    public static final ActionsInBookingKind SUCCESS = new ActionsInBookingKind();

    // The kinds the booking screens send and react to: the hub error, the default booking actions,
    // the confirmation, waiting-list, warning, schedule-detail and success-notice sheets, and the
    // four numbered actions of the booking menu.
    public static final ActionsInBookingKind ERROR = new ActionsInBookingKind();
    public static final ActionsInBookingKind DEFAULT = new ActionsInBookingKind();
    public static final ActionsInBookingKind CONFIRMATION = new ActionsInBookingKind();
    public static final ActionsInBookingKind WAITING_LIST = new ActionsInBookingKind();
    public static final ActionsInBookingKind FIRST_WARNING = new ActionsInBookingKind();
    public static final ActionsInBookingKind SECOND_WARNING = new ActionsInBookingKind();
    public static final ActionsInBookingKind SCHEDULE_DETAIL = new ActionsInBookingKind();
    public static final ActionsInBookingKind SUCCESS_NOTICE = new ActionsInBookingKind();
    public static final ActionsInBookingKind FIRST = new ActionsInBookingKind();
    public static final ActionsInBookingKind SECOND = new ActionsInBookingKind();
    public static final ActionsInBookingKind THIRD = new ActionsInBookingKind();
    public static final ActionsInBookingKind FOURTH = new ActionsInBookingKind();
}
