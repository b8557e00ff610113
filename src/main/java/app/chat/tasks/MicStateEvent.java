package app.chat.tasks;

/**
 * The local microphone was switched; enabled is its new state.
 */
public final class MicStateEvent extends ChatAction {
    public final boolean enabled;

    public MicStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
