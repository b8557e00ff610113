package videocall;

/**
 * The errors a ChatSession reports to its listener (ConversationViewModel.onSendError). The
 * order matters: ordinals 0 and 1 are authentication errors (the cached auth is dropped),
 * 2 is the conversation error (the pending message is dropped), the rest are only reported.
 */
public enum ChatError {
    /** ConversationsClient.create failed or gave no client. */
    LOGIN_ERROR,
    /** The access token was refused or expired. */
    TOKEN_ERROR,
    /** The conversation could not be fetched, or a message could not be built. */
    CONVERSATION_ERROR,
    /** A text or media message was not sent. */
    MESSAGE_SENT_ERROR
}
