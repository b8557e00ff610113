package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowHomeEvent extends ScreenEvent {
    public static final ShowHomeEvent INSTANCE = new ShowHomeEvent();
}
