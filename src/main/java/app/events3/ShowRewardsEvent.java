package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowRewardsEvent extends ScreenEvent {
    public static final ShowRewardsEvent INSTANCE = new ShowRewardsEvent();
}
