package com.zalnerix.common.entities.api.chat.conversationactive

import com.zalnerix.common.entities.uimodel.chat.ConversationActive

// Kotlin callers use the mappers of ConversationActiveDtoItemKt as extensions.

fun ConversationActiveDtoItem.toConversationActive(userId: Int): ConversationActive = ConversationActiveDtoItemKt.toConversationActive(this, userId)
