/*
 * Reads the active state of the owner's conversation from the chat repository and converts it with
 * the logged-in member id before publishing it to conversationActiveEvent.
 */
package app.chat.tasks

import com.zalnerix.common.entities.api.chat.conversationactive.toConversationActive

class LoadConversationActiveTask(private val owner: ConversationViewModel) {
    suspend operator fun invoke() {
        val result = owner.conversationActiveEvent
        // No withContext here, so the lookup runs on the caller's dispatcher.
        try {
            val active = owner.chatRepository.getConversationActive(owner.conversationId)
            result.value = active.toConversationActive(owner.loginRepository.loginPreferences.getIdSocio())
        } catch (e: Exception) {
            // a failed lookup leaves the active conversation untouched
        }
    }
}
