// Bridge to the real library API (androidx.compose.material.Icon) for the decompiled code that passes the
// Composer and Icon's changed/default flags by hand, which Kotlin cannot do for a library composable.
// The tint comes packed in a Long; a set bit 3 in `default` keeps Icon's own tint.
package M

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object x1_2 {
    /** Icon(painter, contentDescription, modifier, tint). */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            if (default and 8 != 0) Icon(painter, contentDescription, modifier ?: Modifier)
            else Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Icon(imageVector, contentDescription, modifier, tint). */
    @JvmStatic
    fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
        changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            if (default and 8 != 0) Icon(imageVector, contentDescription, modifier ?: Modifier)
            else Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
