package app.chat.tasks;

/**
 * The chat client's connection: not connected, connecting (token sent, client being created), or
 * connected to the conversation.
 */
public enum ChatState {
    DISCONNECT,
    CONNECTING,
    CONNECTED
}
