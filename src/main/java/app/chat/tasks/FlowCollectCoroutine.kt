/*
 * Fetches chat auth from the owning ConversationViewModel's chatAuthFetcher and returns it.
 */
package app.chat.tasks

class FlowCollectCoroutine(private val owner: ConversationViewModel) {
    suspend fun run() = owner.chatAuthFetcher.getChatAuth()
}
