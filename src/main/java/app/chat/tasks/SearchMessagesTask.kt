/*
 * Asks the owner's conversation source for a conversation by id and passes the optional page and
 * query through as given.
 */
package app.chat.tasks

class SearchMessagesTask(
    private val owner: ConversationViewModel,
    private val conversationId: String,
    private val page: Int?,
    private val query: String?
) {
    suspend operator fun invoke() =
        owner.conversationSource.getConversation(conversationId, page, query)
}
