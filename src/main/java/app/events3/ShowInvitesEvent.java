package app.events3;

/**
 * Data-free screen event used through its single shared INSTANCE.
 */
public final class ShowInvitesEvent extends ScreenEvent {
    public static final ShowInvitesEvent INSTANCE = new ShowInvitesEvent();
}
