/*
 * A kotlinx-serializable pair of two required strings, name and value.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
data class ContentTemplateVariable(
    val name: String,
    val value: String,
)
