package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowProgressEvent extends ScreenEvent {
    public static final ShowProgressEvent INSTANCE = new ShowProgressEvent();
}
