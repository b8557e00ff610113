package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowNotificationsEvent extends ScreenEvent {
    public static final ShowNotificationsEvent INSTANCE = new ShowNotificationsEvent();
}
