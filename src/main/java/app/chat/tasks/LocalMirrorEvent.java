package app.chat.tasks;

/**
 * The room is joined: the local preview is shown mirrored in place of the waiting frame.
 */
public final class LocalMirrorEvent extends ChatAction {
    public static final LocalMirrorEvent INSTANCE = new LocalMirrorEvent();
}
