package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowCalendarEvent extends ScreenEvent {
    public static final ShowCalendarEvent INSTANCE = new ShowCalendarEvent();
}
