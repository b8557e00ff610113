/*
 * Holds an id and an expireDate as raw strings; no date parsing happens here.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class RoomActiveIdentity(
    val expireDate: String,
    val id: String
)
