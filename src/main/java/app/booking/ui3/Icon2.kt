// Bridge to the real library API: material3's Icon(painter, contentDescription, modifier, tint),
// which the decompiled Kotlin files call with an explicit composer as Icon2.Icon / Icon2.icon.
// The composable runs in a composable lambda invoked as (Composer, Int), as the bridges in
// com/bumptech/glide/d_2.kt do.
package app.booking.ui3

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Suppress("UNCHECKED_CAST")
object Icon2 {
    /**
     * Icon(painter, contentDescription, modifier, tint); a set bit of [default] (by that parameter
     * order) takes the library's default for that parameter.
     */
    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Color,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and 0x4 != 0) Modifier else modifier!!,
                tint = if (default and 0x8 != 0) LocalContentColor.current else tint,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The same Icon call with the tint packed in a Long. */
    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = Icon(painter, contentDescription, modifier, Color(tint.toULong()), composer, changed, default)
}
