package com.zalnerix.common.entities.api.chat.videocall

/** The video call room as the app shows it; toRoomActive builds it from the DTO. */
typealias RoomActive = com.zalnerix.common.entities.uimodel.chat.RoomActive
