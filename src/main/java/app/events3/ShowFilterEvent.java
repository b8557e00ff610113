package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowFilterEvent extends ScreenEvent {
    public static final ShowFilterEvent INSTANCE = new ShowFilterEvent();
}
