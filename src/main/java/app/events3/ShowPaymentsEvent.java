package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowPaymentsEvent extends ScreenEvent {
    public static final ShowPaymentsEvent INSTANCE = new ShowPaymentsEvent();
}
