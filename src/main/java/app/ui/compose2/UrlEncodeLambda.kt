/*
 * One-argument function with two roles, chosen by kind. Kind 0 is a semantics block: it reads the
 * current position from the OffsetProvider and records a SelectionHandleInfo under
 * SelectionHandleInfoKey, marking a start handle when amount is true and an end handle otherwise.
 * Kind 1 encodes one byte per call into the shared StringBuilder, so calling it for each byte in
 * order builds the encoded string.
 */
package app.ui.compose2

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import io.ktor.http.URL_ALPHABET
import io.ktor.http.URL_PROTOCOL_PART
import io.ktor.http.percentEncode
import kotlin.jvm.internal.Lambda

class UrlEncodeLambda : Lambda<Any?>, Function1<Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val amount: Boolean
    @JvmField val isY: Boolean

    constructor(offsetProvider: OffsetProvider, amount: Boolean, isY: Boolean) : super(1) {
        kind = 0
        target = offsetProvider
        this.amount = amount
        this.isY = isY
    }

    constructor(amount: Boolean, builder: StringBuilder, isY: Boolean) : super(1) {
        kind = 1
        this.amount = amount
        target = builder
        this.isY = isY
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                val position = (target as OffsetProvider).provide()
                val key = SelectionHandleInfoKey
                // position.isSpecified is stored alongside the position, so an unspecified offset
                // is still recorded and flagged; isY selects 1 or 3 for the third field.
                val info = SelectionHandleInfo(
                    if (amount) Handle.SelectionStart else Handle.SelectionEnd,
                    position,
                    if (isY) 1 else 3,
                    position.isSpecified
                )
                (receiver as SemanticsConfiguration).set(key, info)
                return unit
            }
            else -> {
                // toByte keeps the low 8 bits of the number. Space (32) becomes + when amount is
                // true and %20 otherwise. Other bytes are percent-encoded unless they are in
                // URL_ALPHABET or, when isY is false, in URL_PROTOCOL_PART. Allowed bytes are
                // appended as the char with that code; for example, byte 65 appends A.
                val byteValue = (p1 as Number).toByte()
                if (byteValue.toInt() == 32) {
                    val builder = target as StringBuilder
                    if (amount) {
                        builder.append('+')
                    } else {
                        builder.append("%20")
                    }
                } else if (byteValue !in URL_ALPHABET && (isY || byteValue !in URL_PROTOCOL_PART)) {
                    (target as StringBuilder).append(percentEncode(byteValue))
                } else {
                    (target as StringBuilder).append(byteValue.toInt().toChar())
                }
                return unit
            }
        }
    }
}
