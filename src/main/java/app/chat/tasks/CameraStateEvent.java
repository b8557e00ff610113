package app.chat.tasks;

/**
 * The local camera was switched; enabled is its new state.
 */
public final class CameraStateEvent extends ChatAction {
    public final boolean enabled;

    public CameraStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
