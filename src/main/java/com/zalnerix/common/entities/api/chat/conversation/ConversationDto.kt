/*
 * One page of chat messages; nextPage and token stay null unless given.
 */
package com.zalnerix.common.entities.api.chat.conversation

import com.zalnerix.common.entities.api.chat.MessageDto

data class ConversationDto(
    val messages: List<MessageDto>,
    val nextPage: Int? = null,
    val token: String? = null,
)
