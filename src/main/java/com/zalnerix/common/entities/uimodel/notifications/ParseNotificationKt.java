/*
 * Builds a ConversationActiveDtoItem from a NewMessage so that an incoming notification can be
 * shown as an active conversation. The message's origin identity serves both as the conversation
 * id and as the origin of the nested MessageDto. The last message text and the sender are copied
 * directly, while the timestamp is the current time rather than any time carried by the message.
 */
package com.zalnerix.common.entities.uimodel.notifications;

import kotlin.collections.EmptyList;

import app.notification2.DateLocaleUtils;
import com.google.gson.Gson;
import com.zalnerix.common.entities.api.chat.MediaListDto;
import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ParseNotificationKt {
    public static final ConversationActiveDtoItem toConversationDto(NewMessage message) {
        String identityConversation = message.getIdentityOrigin();
        String lastMessage = message.getLastMessage();
        // Now in UTC, so the literal Z after the time is accurate.
        String dateTime = DateLocaleUtils.formatIsoUtc(System.currentTimeMillis());
        String identitySender = message.getIdentitySender();
        String identityOrigin = message.getIdentityOrigin();
        List multimedia;
        try {
            Object parsedMedia = new Gson().fromJson(message.getMedia(), MediaListDto.class);
            // Gson returns null for a null or empty media string; checkNotNull turns that into an
            // exception so the catch below handles it.
            Intrinsics.checkNotNull(parsedMedia);
            multimedia = (List) parsedMedia;
        } catch (Exception e) {
            // Missing or malformed media JSON yields no attachments
            multimedia = EmptyList.INSTANCE;
        }
        MessageDto messageDto = new MessageDto(lastMessage, dateTime, "", identitySender, identityOrigin, -1L, multimedia);
        String nameContact = message.getName();
        // Only the contact name comes from the message here; the other fields get fixed values or
        // fresh empty lists.
        return new ConversationActiveDtoItem(true, identityConversation, "", messageDto, new java.util.ArrayList<>(), null, nameContact, kotlin.collections.CollectionsKt.emptyList());
    }
}
