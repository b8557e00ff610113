/*
 * Immutable value holding a person's display names, numeric ids, identity string and photo
 * address.
 */
package com.zalnerix.common.entities.api.chat.videocall

data class AuthorDto(
    val friendlyName: String,
    val idCenter: Int,
    val idUser: Int,
    val identity: String,
    val lastname: String,
    val name: String,
    val urlPhoto: String
)
