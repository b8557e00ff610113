package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowSearchEvent extends ScreenEvent {
    public static final ShowSearchEvent INSTANCE = new ShowSearchEvent();
}
