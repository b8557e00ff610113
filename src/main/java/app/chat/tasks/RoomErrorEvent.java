package app.chat.tasks;

/**
 * Joining the room failed; the screen shows the error dialog.
 */
public final class RoomErrorEvent extends ChatAction {
    public static final RoomErrorEvent INSTANCE = new RoomErrorEvent();
}
