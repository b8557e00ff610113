package com.zalnerix.common.entities.api.chat.conversation

import com.zalnerix.common.entities.uimodel.chat.Conversation

// Kotlin callers use the mappers of ConversationDtoKt as extensions.

fun ConversationDto.toConversation(): Conversation = ConversationDtoKt.toConversation(this)
