package app.chat.tasks

import app.chat.ChatAuthFetcher
import android.content.SharedPreferences
import app.chat.ConversationSource
import app.prefs.ChatPrefs
import com.zalnerix.common.entities.uimodel.chat.FileMetadata

/*
 * The conversation view model's suspend members. The view model class holds its state and the
 * send path; its suspending work stands in the task classes of this package (SendAccessTokenTask,
 * LoadAccessTokenTask, LoadConversationActiveTask, RefreshChatTask, ...), and these members run
 * them for it, under the names the screen and the tasks call. The screen reads the view model's
 * sources and the chat preferences under the names below as well.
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

/** The chat's preferences (which conversation and screen show, whether to notify). */
val ConversationViewModel.preferences: ChatPrefs
    get() = chatPreferences

/** The chat preferences' store. */
val ChatPrefs.preferences: SharedPreferences
    get() = prefs

/** Whether new messages raise a notification (the chat preferences' hasToShowNotificationsKey). */
val ChatPrefs.canShowNotificationsKey: String
    get() = hasToShowNotificationsKey

/** The code of the chat screen on display (the chat preferences' currentScreenDisplayedKey). */
val ChatPrefs.screenDisplayedKey: String
    get() = currentScreenDisplayedKey
