package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowAccountEvent extends ScreenEvent {
    public static final ShowAccountEvent INSTANCE = new ShowAccountEvent();
}
