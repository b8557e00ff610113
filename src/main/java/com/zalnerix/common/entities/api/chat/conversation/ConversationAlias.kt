package com.zalnerix.common.entities.api.chat.conversation

/** The conversation as the app shows it; toConversation builds it from the DTO. */
typealias Conversation = com.zalnerix.common.entities.uimodel.chat.Conversation
