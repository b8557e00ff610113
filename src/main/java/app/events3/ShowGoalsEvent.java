package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowGoalsEvent extends ScreenEvent {
    public static final ShowGoalsEvent INSTANCE = new ShowGoalsEvent();
}
