package app.poll;

/**
 * The actions of the poll dialog, in the order PollActionHandler reads their ordinals: close (0),
 * send the answers (1), an answer picked (2, which the handler leaves to the answers list) and skip
 * (3).
 */
public enum PollAction {
    CLOSE,
    SEND_POLL,
    SELECT_ANSWER,
    SKIP_POLLS
}
