package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowSupportEvent extends ScreenEvent {
    public static final ShowSupportEvent INSTANCE = new ShowSupportEvent();
}
