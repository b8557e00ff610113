/*
 * Holds a list of messages with an optional next page number and token, all defaulting to empty.
 */
package com.zalnerix.common.entities.uimodel.chat

data class Conversation(
    val nextPage: Int? = null,
    val token: String? = null,
    val messages: List<Message> = listOf()
)
