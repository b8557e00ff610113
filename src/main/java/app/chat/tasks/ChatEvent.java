package app.chat.tasks;

/**
 * One-off events the conversation publishes to its screen: the chat connected, a message went out.
 */
public enum ChatEvent {
    CHAT_CONNECTED,
    MESSAGE_SENT
}
