package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowHistoryEvent extends ScreenEvent {
    public static final ShowHistoryEvent INSTANCE = new ShowHistoryEvent();
}
