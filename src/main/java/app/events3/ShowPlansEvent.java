package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowPlansEvent extends ScreenEvent {
    public static final ShowPlansEvent INSTANCE = new ShowPlansEvent();
}
