package videocall;

/**
 * What a ChatSession's callbacks report to whoever listens to the session.
 */
public interface ChatSessionCallbacks {

    /** A session step failed; see ChatError for the kinds. */
    void onSendError(ChatError error);
}
