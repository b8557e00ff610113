// painterResource(id) with an explicit composer, under the name the decompiled layouts call it by:
// the bridge velvevio.G_2.r (the real painterResource).
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = velvevio.G_2.r(id, composer, changed)
}
