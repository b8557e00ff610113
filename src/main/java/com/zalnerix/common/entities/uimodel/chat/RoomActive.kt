/*
 * Plain data holder for an active chat room, with no parceling.
 */
package com.zalnerix.common.entities.uimodel.chat

data class RoomActive(
    val idRoom: String,
    val completeName: String,
    val urlPhoto: String
)
