/*
 * Three optional texts, each defaulting to null, so a no-argument constructor call works.
 */
package com.zalnerix.common.entities.api.customapp

data class ChatCustomization (
    val name: String? = null,
    val conversationListText: String? = null,
    val staffListText: String? = null
)
