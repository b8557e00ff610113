package app.chat.nav;

/**
 * Where the chat navigates next: the chat home, a room, a conversation or a professional
 * category. Handlers branch on the subtype.
 */
public abstract class ChatDestination {
}
