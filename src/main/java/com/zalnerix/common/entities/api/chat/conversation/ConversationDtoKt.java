/*
 * Converts a conversation page from the chat API into the UI model. The paging values nextPage and
 * token pass through unchanged. Each MessageDto becomes a Message, and its media list is mapped to
 * Media one by one. The input order of messages, and of each message's media, is kept. A null body
 * or filename becomes an empty string.
 */
package com.zalnerix.common.entities.api.chat.conversation;

import com.zalnerix.common.entities.api.chat.MediaDto;
import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationDtoKt {
    public static final Conversation toConversation(ConversationDto conversationDto) {
        Intrinsics.checkNotNullParameter(conversationDto, "<this>");
        Integer nextPage = conversationDto.getNextPage();
        String token = conversationDto.getToken();
        Iterable messages = conversationDto.getMessages();
        // collectionSizeOrDefault gives the exact size when messages is a Collection and 10
        // otherwise, so the list is usually sized once up front.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
        for (Object it : messages) {
            MessageDto messageDto = (MessageDto) it;
            String id = messageDto.getId();
            String idAuthor = messageDto.getIdAuthor();
            String body = messageDto.getBody();
            // A null body is replaced with "", so a message with body null and two media yields a
            // Message with body "" and two Media.
            if (body == null) {
                body = "";
            }
            long index = messageDto.getIndex();
            String createDate = messageDto.getCreateDate();
            Iterable media = messageDto.getMedia();
            Collection collectionMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(media, 10));
            for (Object mediaElement : media) {
                MediaDto mediaDto = (MediaDto) mediaElement;
                String sid = mediaDto.getSid();
                String filename = mediaDto.getFilename();
                if (filename == null) {
                    filename = "";
                }
                // Only the filename gets a default; sid and content type are passed on as
                // received, so they can still be null here.
                collectionMessages.add(new Media(
                        sid,
                        filename,
                        mediaDto.getContent_type()
                ));
            }
            List mediaMessage = (List) collectionMessages;
            collection.add(new Message(
                    id,
                    idAuthor,
                    body,
                    index,
                    createDate,
                    mediaMessage
            ));
        }
        List messageList = (List) collection;
        return new Conversation(
                nextPage,
                token,
                messageList
        );
    }
}
