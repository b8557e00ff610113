package app.ui.adapters;

/**
 * Host of the conversation's message list: the ConversationFragment, which the message holders
 * keep and their click handlers cast back to request a media message's URLs.
 */
public interface ConversationListener {
}
