// material Icon(imageVector | painter, contentDescription, modifier, tint) called with the Composer and
// its changed/default flags by hand, under the names the decompiled code calls it by: the bridges
// M.x1_2.b / M.x1_2.a (the real material Icon).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object IconKt {
    @JvmStatic
    fun VectorIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        M.x1_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun PainterIcon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        M.x1_2.a(painter, contentDescription, modifier, tint, composer, changed, default)
}
