/*
 * Reduces an image to its URL string.
 */
package com.zalnerix.common.entities.api.chat;

public final class ImageDtoKt {
    public static final String toUrlImage(ImageDto dto) {
        return dto.getUrl();
    }
}
