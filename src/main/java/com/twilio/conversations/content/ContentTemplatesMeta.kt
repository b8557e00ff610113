/*
 * Maps the JSON key next_token to nextToken, which defaults to null when the key is absent.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentTemplatesMeta(
    @SerialName("next_token")
    val nextToken: String? = null,
)
