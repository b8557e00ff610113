/*
 * Describes one active conversation with its messages, opponent and participants.
 */
package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.api.chat.MessageDto
import com.zalnerix.common.entities.api.chat.OpponentDto
import com.zalnerix.common.entities.api.chat.ParticipantDto

/**
 * hasNewMessage and lastMessage are vars and messages is a mutable ArrayList, so the item can
 * change in place; defaults leave the rest empty or null.
 */
data class ConversationActiveDtoItem(
    var hasNewMessage: Boolean,
    val id: String,
    val idService: String = "",
    var lastMessage: MessageDto? = null,
    val messages: ArrayList<MessageDto> = arrayListOf(),
    val opponent: OpponentDto? = null,
    val name: String? = null,
    val participants: List<ParticipantDto> = emptyList(),
)
