package app.chat.tasks

import app.chat.ChatAuthFetcher
import android.content.SharedPreferences
import app.chat.ConversationSource
import app.prefs.ChatPrefs
import com.zalnerix.common.entities.uimodel.chat.FileMetadata
import app.api2.SettingsRepository
import app.coroutines.runs.CustomAppHelper
import app.notification2.SingleLiveEvent
import app.result.SuccessResult
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.uimodel.chat.Message
import videocall.ChatSession
import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.api2.ScheduleTaskRepository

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

/*
 * The screen's streams, under the names ConversationFragment and the tasks give them (the view
 * model declares them in the same order): the loaded page of messages, the chat events
 * (connected, message sent), a message that arrived, the picked file's status, the media URL, the
 * active conversation, a failed login to the chat, and a lost chat session.
 */
val ConversationViewModel.loadingState: SingleLiveEvent get() = loading
val ConversationViewModel.messages: SingleLiveEvent get() = errorMessage
val ConversationViewModel.error: SingleLiveEvent get() = scrollToEnd
val ConversationViewModel.typing: SingleLiveEvent get() = conversationUpdated
val ConversationViewModel.fileStatus: SingleLiveEvent get() = conversationUpdated
val ConversationViewModel.connection: SingleLiveEvent get() = fileUploaded
val ConversationViewModel.media: SingleLiveEvent get() = messageSent
val ConversationViewModel.conversationActiveEvent: SingleLiveEvent get() = messageSent
val ConversationViewModel.upload: SingleLiveEvent get() = sendFailure
val ConversationViewModel.authFailed: SingleLiveEvent get() = sendFailure
val ConversationViewModel.callState: SingleLiveEvent get() = disconnected

/** The custom app's colours the screen is tinted with. */
val ConversationViewModel.appSettings: CustomAppHelper
    get() = settingsRepository.customAppRepository

/** What the message list, its dialogs and messages read from the settings. */
val ConversationViewModel.conversationData: ConversationData
    get() = ConversationData(settingsRepository)

class ConversationData(private val settings: SettingsRepository) {
    /** The center's time zone the message times are shown in. */
    fun getTimeZoneData(): TimeZoneData = settings.getTimeZone()

    /** The tint of the list, its dialogs and buttons: the custom app's primary colour. */
    val blockData = Tint()

    inner class Tint {
        val value: Int
            get() = settings.colors.getPrimaryColor()
    }
}

/** The chat session the access token is handed to. */
val ConversationViewModel.tokenSender: ChatSession
    get() = chatClient

/** Connects the chat with the token, reporting to the view model. */
fun ChatSession.sendAccessToken(token: String, owner: ConversationViewModel) = connect(token, owner)

/**
 * The newest message of the conversation, loaded when a new-message notification comes in while
 * the chat is not connected; null when it fails or is the one loaded last.
 */
suspend fun ConversationViewModel.loadMessage(): Message? {
    val result = chatRepository.getConversation(conversationId, null, null)
    if (result !is SuccessResult) return null
    val newest = (result.data as Conversation).messages.lastOrNull() ?: return null
    if (newest == lastMessage) return null
    lastMessage = newest
    return newest
}

/** A message that arrived is read: the conversation is marked read. */
fun ConversationViewModel.onMessageReceived() = markConversationRead()

/** The video preview's call-ended event (VideoCallFragment observes it to finish). */
val VideoSettingsViewModel.connectionState: SingleLiveEvent get() = loadingState

/** The custom app's colours the video preview is tinted with. */
val VideoSettingsViewModel.appSettings: CustomAppHelper
    get() = settingsRepository.customAppRepository

/*
 * The scheduled video call's view model (RoomSession) under the names its screen and tasks use:
 * the cancel's outcome (true when cancelled) and the call's access data to join with.
 */
val RoomSession.callState: SingleLiveEvent get() = loadingState
val RoomSession.cancelResult: SingleLiveEvent get() = loadingState
val RoomSession.callError: SingleLiveEvent get() = errorState

/** The custom app's colours and the center's time zone the screen shows the call in. */
val RoomSession.appSettings: CustomAppHelper
    get() = settingsRepository.customAppRepository

/** The bookings' repository the cancel goes to. */
val RoomSession.scheduleTaskRepository: ScheduleTaskRepository
    get() = taskService

/** Reads the picked file's name, MIME type and size (the FileMetadataLoader coroutine). */
@Suppress("UNCHECKED_CAST")
suspend fun readFileMetadata(uri: Uri, resolver: ContentResolver): FileMetadata? = coroutineScope {
    (FileMetadataLoader(uri, resolver, null) as suspend CoroutineScope.() -> FileMetadata?)(this)
}
