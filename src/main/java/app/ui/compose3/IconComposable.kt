// Bridge to the real library API (material Icon) for the decompiled code that passes the Composer and
// Icon's changed/default flags by hand: the call goes on to the Icon bridges M.x1_2.a / M.x1_2.b.
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object IconComposable {
    @JvmStatic
    fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        M.x1_2.a(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        M.x1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun render(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)

    /** Icon with a painter, under the name some callers use. */
    @JvmStatic
    fun paintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Icon(painter, contentDescription, modifier, tint, composer, changed, default)

    /** Icon with a vector image, under the name some callers use. */
    @JvmStatic
    fun vectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        Icon(imageVector, contentDescription, modifier, tint, composer, changed, default)
}
