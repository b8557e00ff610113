package app.chat.tasks;

/**
 * What the conversation screen does after a send: stop listening for new-message broadcasts, or
 * reset the send bar for the next message (ConversationObserver kind 2).
 */
public enum BookingAction {
    UNREGISTER_RECEIVER,
    RESET_INPUT
}
