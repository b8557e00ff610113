/*
 * Builds a RoomActive from the room identity's id and the author's friendly name and photo URL; a
 * null identity, data or author makes the chained getters throw NullPointerException.
 */
package com.zalnerix.common.entities.api.chat.videocall;

import com.zalnerix.common.entities.uimodel.chat.RoomActive;
import kotlin.jvm.internal.Intrinsics;

public final class RoomActiveDtoKt {
    public static final RoomActive toRoomActive(RoomActiveDto roomActiveDto) {
        Intrinsics.checkNotNullParameter(roomActiveDto, "<this>");
        return new RoomActive(
                roomActiveDto.getIdentity().getId(),
                roomActiveDto.getData().getAuthor().getFriendlyName(),
                roomActiveDto.getData().getAuthor().getUrlPhoto()
        );
    }
}
