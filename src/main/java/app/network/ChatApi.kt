package app.network

import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The member's chat conversations: open one, read one with its messages, list them all. */
interface ChatApi {
    @POST
    fun createChat(@Url url: String, @Body createNewChat: CreateNewChat): Deferred<ConversationActiveDtoItem>

    @GET
    fun getConversation(@Url url: String): Deferred<ConversationActiveDtoItem>

    @GET
    fun getConversations(@Url url: String): Deferred<List<ConversationActiveDtoItem>>
}
