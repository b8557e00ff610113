/*
 * Maps a media DTO to a Media model. A missing filename becomes an empty string, while the sid and
 * content type pass through as they are.
 */
package com.zalnerix.common.entities.api.chat;

import com.zalnerix.common.entities.uimodel.chat.Media;

public final class MediaDtoKt {
    public static final Media toMedia(MediaDto dto) {
        String filename = dto.getFilename();
        return new Media(
                dto.getSid(),
                filename == null ? "" : filename,
                dto.getContent_type());
    }
}
