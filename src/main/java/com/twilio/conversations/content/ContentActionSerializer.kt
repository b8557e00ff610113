/*
 * Decodes a content action by reading it first as a plain JSON object, then picking a concrete
 * Action subtype from its "type" field; it only decodes, and calling serialize throws
 * IllegalStateException.
 */
package com.twilio.conversations.content

import com.twilio.util.json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

internal object ContentActionSerializer : KSerializer<ContentData.Action> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): ContentData.Action {
        val element = decoder.decodeSerializableValue(JsonObject.serializer())

        // A missing "type" gives null and falls to Other; each known type also keeps the whole
        // object's text in rawJson, so {"type":"URL",...} becomes a Url whose rawJson is that same
        // object string, while "FOO" becomes Other with that string.
        return when (element["type"]?.jsonPrimitive?.content) {
            "PHONE_NUMBER" -> json.decodeFromJsonElement<ContentData.Action.Phone>(element)
                .copy(rawJson = element.toString())
            "URL" -> json.decodeFromJsonElement<ContentData.Action.Url>(element)
                .copy(rawJson = element.toString())
            "QUICK_REPLY" -> json.decodeFromJsonElement<ContentData.Action.Reply>(element)
                .copy(rawJson = element.toString())
            else -> ContentData.Action.Other(element.toString())
        }
    }

    override fun serialize(encoder: Encoder, value: ContentData.Action): Nothing {
        error("Never used")
    }
}
