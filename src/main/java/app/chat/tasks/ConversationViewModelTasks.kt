package app.chat.tasks

import app.chat.ChatAuthFetcher
import app.chat.ConversationSource
import com.zalnerix.common.entities.uimodel.chat.FileMetadata

/*
 * The conversation view model's suspend members. The view model class holds its state and the
 * send path; its suspending work stands in the task classes of this package (SendAccessTokenTask,
 * LoadAccessTokenTask, LoadConversationActiveTask, RefreshChatTask, ...), and these members run
 * them for it, under the names the screen and the tasks call.
 */

/** The conversation pages' source (the view model's chatRepository). */
val ConversationViewModel.conversationSource: ConversationSource
    get() = chatRepository

/** The chat token's source (the view model's chatAuthRepository). */
val ConversationViewModel.chatAuthFetcher: ChatAuthFetcher
    get() = chatAuthRepository

/** The file picked to send next (the view model's pendingFile). */
var ConversationViewModel.fileMetadata: FileMetadata?
    get() = pendingFile
    set(value) {
        pendingFile = value
    }

/** The chat token: the cached one, or a new one requested when none is held. */
suspend fun ConversationViewModel.refreshChat() = RefreshChatTask(this)()

/** Fetches a chat token and connects the chat with it. */
suspend fun ConversationViewModel.sendAccessToken() = SendAccessTokenTask(this)()

/** As sendAccessToken, after the client dropped its connection. */
suspend fun ConversationViewModel.loadAccessToken() = LoadAccessTokenTask(this)()

/** Reloads the active conversation (for a screen opened from a notification). */
suspend fun ConversationViewModel.loadConversationActive() = LoadConversationActiveTask(this)()

/** Loads the conversation's newest page (no page index, no paging token). */
suspend fun ConversationViewModel.loadMessages(idConversation: String) =
    LoadMessagesTask(this, idConversation, null, null)()
