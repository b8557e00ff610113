package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowMessagesEvent extends ScreenEvent {
    public static final ShowMessagesEvent INSTANCE = new ShowMessagesEvent();
}
