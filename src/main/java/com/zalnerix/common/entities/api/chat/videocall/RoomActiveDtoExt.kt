package com.zalnerix.common.entities.api.chat.videocall

import com.zalnerix.common.entities.uimodel.chat.RoomActive

// Kotlin callers use the mappers of RoomActiveDtoKt as extensions.

fun RoomActiveDto.toRoomActive(): RoomActive = RoomActiveDtoKt.toRoomActive(this)
