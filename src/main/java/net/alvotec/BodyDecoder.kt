/*
 * A flow collector that decodes each incoming value with the stored charset, body config and
 * channel, then forwards the result to the next collector.
 */
package net.alvotec

import body.BodyConfig
import content.BodyReader
import content.ComposableOption
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector
import serializer.SerializerOption

/** Converts each emitted value using [charset], [bodyConfig] and [channel] and passes the result to [next]. */
class BodyDecoder(
    private val next: FlowCollector<Any?>,
    private val charset: Charset,
    private val bodyConfig: BodyConfig,
    private val channel: ByteReadChannel,
    private val id: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // With id 0 the value is cast to BodyReader; any other id casts it to SerializerOption, so
        // a value of the wrong type throws ClassCastException.
        when (id) {
            0 -> next.emit((value as BodyReader).read(charset, bodyConfig, channel))
            else -> next.emit(((value as ComposableOption) as SerializerOption).convert(charset, bodyConfig, channel))
        }
    }
}
