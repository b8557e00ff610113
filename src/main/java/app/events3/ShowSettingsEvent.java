package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowSettingsEvent extends ScreenEvent {
    public static final ShowSettingsEvent INSTANCE = new ShowSettingsEvent();
}
