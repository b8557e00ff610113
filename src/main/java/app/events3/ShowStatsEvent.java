package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowStatsEvent extends ScreenEvent {
    public static final ShowStatsEvent INSTANCE = new ShowStatsEvent();
}
