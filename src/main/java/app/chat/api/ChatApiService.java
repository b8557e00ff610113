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

import velvevio.J_2;

public interface ChatApiService {
    @GET
    J_2<ConversationDto> getConversation(@Url String url);

    /**
     * Wrapped in Response so the status and headers are visible, not only the body.
     */
    @GET
    J_2<Response<ChatAuth>> getChatAuth(@Url String url);

    /**
     * createNewChat is serialized as the request body.
     */
    @POST
    J_2<ConversationActiveDtoItem> createNewChat(@Url String url, @Body CreateNewChat createNewChat);

    @GET
    J_2<ConversationActiveDtoItem> getConversationItem(@Url String url);

    @GET
    J_2<List<ProfessionalCategoryDto>> getProfessionalCategories(@Url String url);

    @GET
    J_2<ConversationActiveDto> getActiveConversations(@Url String url);
}
