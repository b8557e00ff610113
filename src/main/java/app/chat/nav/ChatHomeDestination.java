package app.chat.nav;

/** Navega al home de chat. */
public final class ChatHomeDestination extends ChatDestination {
    /**
     * Single shared instance; the destination carries no data.
     */
    public static final ChatHomeDestination instance = new ChatHomeDestination();
}
