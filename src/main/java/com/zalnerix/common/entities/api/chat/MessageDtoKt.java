/*
 * Maps a chat message DTO to a Message model and converts every media item.
 */
package com.zalnerix.common.entities.api.chat;

import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class MessageDtoKt {
    public static final Message toMessage(MessageDto dto) {
        // Keeps the first media's filename when it is non-null. If the first media exists but its
        // filename is null, the value stays empty and the body is not used. For example, one media
        // with a null filename and a body "hi" give "".
        String mediaFile = "";
        String id = dto.getId();
        String idAuthor = dto.getIdAuthor();
        try {
            String filename = CollectionsKt.first(dto.getMedia()).getFilename();
            if (filename != null) {
                mediaFile = filename;
            }
        } catch (Exception e) {
            // The media list may be empty; fall back to the message body
            String body = dto.getBody();
            if (body != null) {
                mediaFile = body;
            }
        }
        long index = dto.getIndex();
        String createDate = dto.getCreateDate();
        ArrayList<Media> medias = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dto.getMedia(), 10));
        for (MediaDto mediaDto : dto.getMedia()) {
            medias.add(MediaDtoKt.toMedia(mediaDto));
        }
        return new Message(id, idAuthor, mediaFile, index, createDate, medias);
    }
}
