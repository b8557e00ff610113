package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowBookingsEvent extends ScreenEvent {
    public static final ShowBookingsEvent INSTANCE = new ShowBookingsEvent();
}
