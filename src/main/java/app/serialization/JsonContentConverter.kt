/*
 * Converts content read from a Ktor ByteReadChannel with the Json format c_2. It handles only
 * UTF-8 content whose requested type is a Sequence and returns null for every other request.
 * Decoding runs on Dispatchers.IO through ConfigInitializer. The write path reuses one
 * NavContentLambda per charset and streams a flow element by element between two writes from that
 * object.
 */
package app.serialization

import kotlinx.coroutines.flow.Flow
import Gh.b_2
import Kh.c_2
import app.bodyfat.runWithContextSuspend
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.u_2
import java.nio.charset.Charset
import java.util.LinkedHashMap
import og.k_2
import kotlin.sequences.Sequence
import vg.a_2
import kotlinx.coroutines.Dispatchers
import kotlin.text.Charsets
import kotlinx.coroutines.withContext

class JsonContentConverter(val format: c_2) : k_2 {
    /**
     * Filled lazily with one entry per charset on first use, and never cleared.
     */
    val charsetDecoders = LinkedHashMap<Charset, NavContentLambda>()

    override suspend fun b(
        charset: Charset,
        typeInfo: a_2,
        content: ByteReadChannel
    ): Any? {
        if (charset != Charsets.UTF_8 || typeInfo.a != Sequence::class) return null

        return try {
            withContext(Dispatchers.IO, ConfigInitializer(typeInfo, content, null, format))
        } catch (cause: Throwable) {
            // Any failure, including one thrown inside ConfigInitializer, is wrapped with its
            // message prefixed by "Illegal input" and the cause attached.
            throw JsonConvertException("Illegal input: ${cause.message}", cause)
        }
    }

    // Writes the charset's prefix bytes, every collected element, then the suffix bytes.
    private suspend fun deserializeBody(
        flow: Flow,
        serializer: b_2,
        charset: Charset,
        channel: u_2
    ) {
        val sendGoalRequest = charsetDecoders.getOrPut(charset) { NavContentLambda(charset) }
        com.bumptech.glide.c_2.R0(channel, sendGoalRequest.buffer)

        val contentHolder = ContentHolder(
            input = channel,
            send = sendGoalRequest,
            converter = this,
            type = serializer,
            encoding = charset,
        )

        flow.c(contentHolder)
        com.bumptech.glide.c_2.R0(channel, sendGoalRequest.bytes)
    }
}
