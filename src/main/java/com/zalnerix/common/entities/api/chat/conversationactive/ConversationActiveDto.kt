package com.zalnerix.common.entities.api.chat.conversationactive

/** The member's active conversations, as the chat service lists them. */
class ConversationActiveDto : ArrayList<ConversationActiveDtoItem>()
