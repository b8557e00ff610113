/*
 * Holds one professional offered for a new chat; identity is typed Any?, and isOnline and urlPhoto
 * may be null.
 */
package com.zalnerix.common.entities.api.chat

data class ProfessionalForNewChatDto(
    val idUser: Int,
    val idCenter: Int,
    val identity: Any?,
    val name: String,
    val lastname: String,
    val friendlyName: String,
    val isOnline: Boolean?,
    val urlPhoto: String?,
    val email: String
)
