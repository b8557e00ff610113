package videocall;

/**
 * The listener a ChatSession holds (ChatSession.listener): the chat screen's view model
 * (ConversationViewModel) implements it.
 */
public interface ChatListener extends ChatSessionCallbacks {
}
