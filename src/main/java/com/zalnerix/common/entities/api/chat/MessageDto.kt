/*
 * Immutable message record in which only body may be null; media holds MediaDto entries.
 */
package com.zalnerix.common.entities.api.chat

data class MessageDto(
    val body: String? = null,
    val createDate: String,
    val id: String,
    val idAuthor: String,
    val idConversation: String,
    val index: Long,
    val media: List<MediaDto>
)
