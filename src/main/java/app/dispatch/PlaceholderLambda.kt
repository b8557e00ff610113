/*
 * A stateless singleton that makes one M.v4_2.b call with a string looked up from a resource id
 * and its other arguments null, zero or false, or skips its group when nothing changed.
 */
package app.dispatch

import androidx.compose.runtime.Composer

object PlaceholderLambda : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer is skipping
        if ((p2 and 0xb) != 0x2 || !p1.skipping) {
            M.v4_2.b(
                com.bumptech.glide.d_2.C0(2131952633, p1), null,
                0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, p1, 0, 0, 0x1fffe
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
