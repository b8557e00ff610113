/*
 * Gets fresh chat authentication from the owner's chatAuthFetcher and returns its result.
 */
package app.chat.tasks

class RefreshChatTask(private val owner: ConversationViewModel) {
    suspend operator fun invoke() = owner.chatAuthFetcher.getChatAuth()
}
