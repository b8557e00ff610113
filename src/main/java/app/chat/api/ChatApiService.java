/*
 * Retrofit endpoints for chat. Each method takes its full request URL through @Url, so callers
 * assemble every address, and each returns a Deferred of the expected type. getChatAuth alone
 * wraps its type in Response, keeping the HTTP status and headers. createNewChat is the one POST:
 * it sends a CreateNewChat body and gets back the same item type that getConversationItem reads.
 */
package app.chat.api;

import com.zalnerix.common.entities.api.chat.ProfessionalCategoryDto;
import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.conversation.ConversationDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface ChatApiService {
    @GET
    Deferred<ConversationDto> getConversation(@Url String url);

    @GET
    Deferred<Response<ChatAuth>> getChatAuth(@Url String url);

    @POST
    Deferred<ConversationActiveDtoItem> createNewChat(@Url String url, @Body CreateNewChat createNewChat);

    @GET
    Deferred<ConversationActiveDtoItem> getConversationItem(@Url String url);

    @GET
    Deferred<List<ProfessionalCategoryDto>> getProfessionalCategories(@Url String url);

    @GET
    Deferred<ConversationActiveDto> getActiveConversations(@Url String url);
}
