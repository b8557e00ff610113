/*
 * Decoded response shape, where both the templates list and meta are required.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
data class ContentTemplatesResponse(
    val templates: List<ContentTemplate>,
    val meta: ContentTemplatesMeta,
)
