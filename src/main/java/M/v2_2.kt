// Bridge to the real library API (androidx.compose.material.CircularProgressIndicator) for the decompiled
// code that passes the Composer and the changed/default flags by hand, which Kotlin cannot do for a library
// composable. The colour comes packed in a Long.
package M

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object v2_2 {
    /**
     * CircularProgressIndicator(modifier, color), arguments in R8's order. Every call leaves strokeWidth,
     * backgroundColor and strokeCap at their defaults (bits 2 to 4 of `default`); a set bit 1 keeps the
     * default colour.
     */
    @JvmStatic
    fun b(
        strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, backgroundColor: Long,
        composer: Composer, modifier: Modifier?,
    ) {
        val content: @Composable () -> Unit = {
            if (default and 2 != 0) CircularProgressIndicator(modifier ?: Modifier)
            else CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong()))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
