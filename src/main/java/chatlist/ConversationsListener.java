package chatlist;

/** The chat list screen (MyChatFragment) as the target of its list's and call card's actions. */
public interface ConversationsListener {
}
