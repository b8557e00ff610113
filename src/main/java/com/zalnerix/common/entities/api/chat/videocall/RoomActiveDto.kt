/*
 * Pairs RoomActiveData with RoomActiveIdentity, both required and non-null when constructing it.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveDto(
    val data: RoomActiveData,
    val identity: RoomActiveIdentity
)
