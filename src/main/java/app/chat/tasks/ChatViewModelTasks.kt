package app.chat.tasks

import androidx.lifecycle.viewModelScope
import app.api2.ChatRepository
import app.coroutines.runs.CustomAppHelper
import app.notification2.SingleLiveEvent
import app.result.ErrorResult
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import app.result.SuccessResult

/*
 * The professional picker's view model (ChatViewModel) under the names its screen
 * (ProfessionalForNewChatFragment) and its tasks (CheckUserTask, CheckMemberTask, FetchUserTask,
 * FetchMemberTask) give its members. Its streams, in the order the view model declares them: the
 * professionals shown, the (found, conversation) pair of the lookup of a conversation with the
 * picked professional, and the (created, conversation) pair of a new chat with them.
 */
val ChatViewModel.chatState: SingleLiveEvent get() = filteredProfessionals
val ChatViewModel.openChatEvent: SingleLiveEvent get() = searching
val ChatViewModel.checkUserResult: SingleLiveEvent get() = searching
val ChatViewModel.errorEvent: SingleLiveEvent get() = notifyError
val ChatViewModel.checkMemberResult: SingleLiveEvent get() = notifyError

/** The custom app's colours the screen is tinted with. */
val ChatViewModel.appSettings: CustomAppHelper
    get() = settingsRepository.customAppRepository

/** The conversations' repository the lookup and the new chat go to. */
val ChatViewModel.chatRepository: ChatRepository
    get() = conversationActiveRepository

/** The member's conversation with the professional userId (an error without data when none). */
suspend fun ChatRepository.getUser(userId: Int) = findConversation(userId)

/** A new chat with the member of usersMember. */
suspend fun ChatRepository.getMember(usersMember: UsersMember) = createChat(usersMember)

/** The exception behind an error result. */
val ErrorResult<*>.throwable: Throwable?
    get() = exception

/** Looks up the member's conversation with the professional userId; the answer goes to openChatEvent. */
fun ChatViewModel.checkUserTask(userId: Int) {
    viewModelScope.launch { CheckUserTask(this@checkUserTask, userId)() }
}

/** Creates a chat with the professional in the center; the answer goes to errorEvent. */
fun ChatViewModel.checkMember(professionalId: Int, centerId: Int) {
    viewModelScope.launch { CheckMemberTask(this@checkMember, professionalId, centerId)() }
}

/**
 * Reloads the member's conversations from the server into the chat list's state; a failed load
 * keeps an empty list and raises notifyError.
 */
fun ConversationListViewModel.refreshChats() {
    viewModelScope.launch {
        (uiState as MutableStateFlow<Any?>).value = ChatUiState(true, emptyList<Any?>(), emptyList<Any?>(), false)
        val result = conversationActiveRepository.getConversations(true)
        (uiState as MutableStateFlow<Any?>).value = if (result is SuccessResult) {
            ChatUiState(false, result.data as List<*>, emptyList<Any?>(), false)
        } else {
            ChatUiState(false, emptyList<Any?>(), emptyList<Any?>(), true)
        }
    }
}
