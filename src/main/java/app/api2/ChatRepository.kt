/*
 * Gives chat screens their conversation data from the server and keeps a copy in memory. Each
 * network method builds its URL from string resources, awaits the ChatApi call and maps DTOs to
 * ConversationActive using the member id from login preferences. Results come back wrapped in
 * SuccessResult or ErrorResult. The shared conversations list is filled by loadConversations, read
 * by findConversation and getConversations, and patched in place by onNewMessage.
 */
package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.network.ChatApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItemKt
import com.zalnerix.common.entities.api.chat.auth.UsersMember
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import com.zalnerix.common.entities.uimodel.notifications.ParseNotificationKt

class ChatRepository(
    private val context: Context,
    private val chatApi: ChatApi,
    private val loginRepository: LoginRepository,
) {

    /**
     * In-memory conversation cache. It is replaced wholesale by loadConversations, emptied by
     * getConversations(true), and appended to or mutated item by item in onNewMessage.
     */
    @JvmField val conversations = mutableListOf<ConversationActiveDtoItem>()

    suspend fun createChat(usersMember: UsersMember): Result<Any?> {
        return try {
            val urlFront = context.getEnvironmentString(
                R.string.environment_apiUrl
            ) + context.getString(R.string.environment_chat)
            val response = chatApi.createChat(
                url = urlFront,
                createNewChat = CreateNewChat(listOf(usersMember))
            ).await()
            // The created chat is not added to the cache, so findConversation only finds it after
            // the cache is loaded again.
            SuccessResult(ConversationActiveDtoItemKt.toConversationActive(response, loginRepository.loginPreferences.getIdSocio()))
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    suspend fun findConversation(idUser: Int): Result<Any?> {
        return try {
            // An empty cache triggers one load; a failed load is returned as its error, and an
            // empty result makes first() throw NoSuchElementException.
            if (conversations.isEmpty()) {
                val loaded = loadConversations()
                if (loaded is ErrorResult) {
                    return loaded
                }
            }
            // A conversation whose opponent is null never matches, because null never equals an
            // Int.
            val dbConversation = conversations.first { conversation ->
                conversation.opponent?.idUser == idUser
            }
            SuccessResult(ConversationActiveDtoItemKt.toConversationActive(dbConversation, loginRepository.loginPreferences.getIdSocio()))
        } catch (exception: NoSuchElementException) {
            // A missing match goes through the two-argument ErrorResult, which keeps it apart from
            // network or mapping failures.
            ErrorResult(null, exception)
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    suspend fun getConversations(refresh: Boolean): Result<Any?> {
        return try {
            // With refresh true the cache is emptied, so the isNotEmpty branch is skipped and the
            // method always reloads. An empty server reply also leads to a reload on every later
            // call.
            if (refresh) {
                conversations.clear()
            }
            if (conversations.isNotEmpty()) {
                SuccessResult(conversations.map {
                    ConversationActiveDtoItemKt.toConversationActive(it, loginRepository.loginPreferences.getIdSocio())
                }
                )
            } else {
                // loadConversations catches its own exceptions, so its Result is returned as is.
                loadConversations()
            }
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    /**
     * Has no try/catch, so request failures reach the caller. onNewMessage turns them into null,
     * while getConversationActive passes them on.
     */
    private suspend fun fetchMessages(identityOrigin: String): ConversationActiveDtoItem {
        val urlFront = context.getEnvironmentString(R.string.environment_apiUrl) + context.getString(
                R.string.environment_chat_messages,
                identityOrigin
        )
        return chatApi.getConversation(urlFront).await()
    }

    private suspend fun loadConversations(): Result<Any?> {
        return try {
            val urlFront = context.getEnvironmentString(
                R.string.environment_apiUrl
            ) + context.getString(R.string.environment_chat)
            val response = chatApi.getConversations(urlFront).await()
            // Clearing happens only after await returns, so a failed request leaves the previous
            // cache untouched.
            conversations.clear()
            conversations.addAll(response)
            SuccessResult(conversations.map {
                ConversationActiveDtoItemKt.toConversationActive(it, loginRepository.loginPreferences.getIdSocio())
            }
            )
        } catch (exception: Exception) {
            ErrorResult(exception)
        }
    }

    suspend fun onNewMessage(newMessage: NewMessage): String? {
        return try {
            if (conversations.isEmpty()) {
                // The load result is discarded and null is returned even on success, so this
                // message is not applied to any conversation.
                loadConversations()
                return null
            }
            val conversationInMemory = conversations
                .find { conversation ->
                    conversation.id == newMessage.identityOrigin
                }
            if (conversationInMemory != null) {
                // Only lastMessage and hasNewMessage are copied from the parsed notification. The
                // message list grows only when that lastMessage is non-null.
                val newConversation = ParseNotificationKt.toConversationDto(newMessage)
                conversationInMemory.lastMessage = newConversation.lastMessage
                conversationInMemory.hasNewMessage = newConversation.hasNewMessage
                conversationInMemory.lastMessage?.let {
                    conversationInMemory.messages.add(it)
                }
                return conversationInMemory.id
            }
            // Conversation not cached yet: fetch it and keep it in memory
            val userIdOrigin = newMessage.identityOrigin
            val newDbConversation = fetchMessages(
                identityOrigin = userIdOrigin
            )
            // Reached only when no cached id matches, so this append does not duplicate an entry.
            conversations.add(newDbConversation)
            // Returns the same id used in the lookup, so callers get a conversation id on both the
            // cached and fetched paths.
            newMessage.identityOrigin
        } catch (exception: Exception) {
            // Any failure yields null, the same value as the empty-cache path, so callers cannot
            // tell them apart.
            null
        }
    }

    /** The chat view models of other versions call these under other names. */
    suspend fun getUser(idUser: Int): Result<Any?> = findConversation(idUser)

    /**
     * Delegates directly, so its result and error handling are exactly those of createChat.
     */
    suspend fun getMember(usersMember: UsersMember): Result<Any?> = createChat(usersMember)

    /** One conversation with its messages, fetched again from the server. */
    suspend fun getConversationActive(identityOrigin: String): ConversationActiveDtoItem = fetchMessages(identityOrigin)
}
