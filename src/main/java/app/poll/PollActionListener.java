package app.poll;

/**
 * The holder of a poll's button row (PollViewHolder): the answers adapter keeps it as its
 * actionHolder and its receiver enables the send button once every question is answered.
 */
public interface PollActionListener {
}
