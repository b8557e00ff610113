/*
 * Holds one chat participant; only the two ids and identity are required, the other fields default
 * to null.
 */
package com.zalnerix.common.entities.api.chat

data class ParticipantDto(
    val friendlyName: String? = null,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val isOnline: Boolean? = null,
    val avatar: AvataDto? = null
)
