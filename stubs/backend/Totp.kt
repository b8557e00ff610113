// Stand-in for the app's REST backend (not app code): time-based one-time passwords (RFC 6238,
// HMAC-SHA1 through the JDK, 30-second steps, 6 digits) for the backend's two-factor calls, and the
// authenticator app's side of them (the code it shows for a secret).
package stubs.backend

import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object Totp {
    private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
    private const val STEP_SECONDS = 30L
    private val random = SecureRandom()

    /** A new 160-bit secret in Base32, as authenticator apps take it. */
    fun newSecret(): String = base32(ByteArray(20).also { random.nextBytes(it) })

    /** The otpauth link a QR code carries for [secret]. */
    fun uri(issuer: String, account: String, secret: String): String =
        "otpauth://totp/$issuer:$account?secret=$secret&issuer=$issuer&algorithm=SHA1&digits=6&period=$STEP_SECONDS"

    /** The code an authenticator shows for [secret] at [epochMillis]. */
    @JvmOverloads
    fun code(secret: String, epochMillis: Long = System.currentTimeMillis()): String =
        codeAt(decodeBase32(secret), epochMillis / 1000 / STEP_SECONDS)

    /** Whether [code] is the one of [secret] now or one step before or after (clock drift). */
    fun verify(secret: String, code: String, epochMillis: Long = System.currentTimeMillis()): Boolean {
        val key = decodeBase32(secret)
        val step = epochMillis / 1000 / STEP_SECONDS
        return (-1L..1L).any { codeAt(key, step + it) == code }
    }

    private fun codeAt(key: ByteArray, counter: Long): String {
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key, "HmacSHA1")) }
        val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array())
        val offset = hash[hash.size - 1].toInt() and 0x0f
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
        return (binary % 1_000_000).toString().padStart(6, '0')
    }

    private fun base32(bytes: ByteArray): String {
        val out = StringBuilder()
        var buffer = 0
        var bits = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                out.append(ALPHABET[(buffer shr (bits - 5)) and 31])
                bits -= 5
            }
        }
        if (bits > 0) out.append(ALPHABET[(buffer shl (5 - bits)) and 31])
        return out.toString()
    }

    private fun decodeBase32(text: String): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        var buffer = 0
        var bits = 0
        for (c in text.uppercase().filter { it != '=' && !it.isWhitespace() }) {
            val value = ALPHABET.indexOf(c)
            require(value >= 0) { "not Base32: $c" }
            buffer = (buffer shl 5) or value
            bits += 5
            if (bits >= 8) {
                out.write((buffer shr (bits - 8)) and 0xff)
                bits -= 8
            }
        }
        return out.toByteArray()
    }
}
