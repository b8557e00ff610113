package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowTrainingEvent extends ScreenEvent {
    public static final ShowTrainingEvent INSTANCE = new ShowTrainingEvent();
}
