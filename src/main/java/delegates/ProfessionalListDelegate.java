package delegates;

/**
 * Host of the professionals-for-new-chat list: the ProfessionalForNewChatFragment, which the list's
 * holders keep and their click and search handlers cast back to start a chat or a search.
 */
public interface ProfessionalListDelegate {
}
