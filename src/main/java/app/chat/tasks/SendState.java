package app.chat.tasks;

/**
 * What the conversation sends next: typed text, a picked file, or a media sid whose temporary URL
 * is requested. sendPendingMessage dispatches on the declaration order.
 */
public enum SendState {
    TEXT_MESSAGE,
    FILE_MESSAGE,
    MEDIA_MESSAGE
}
