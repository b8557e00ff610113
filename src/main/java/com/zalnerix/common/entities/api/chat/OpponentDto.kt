/*
 * Immutable record whose avatar and isOnline are optional; lastReadMessageIndex is typed Any, so
 * readers must check or cast it.
 */
package com.zalnerix.common.entities.api.chat

data class OpponentDto(
    val avatar: AvataDto? = null,
    val friendlyName: String,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val isOnline: Boolean? = null,
    val lastReadMessageIndex: Any,
    val urlPhoto: String
)
