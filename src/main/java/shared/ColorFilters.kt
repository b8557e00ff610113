@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// ColorFilter.tint(color, blendMode) with the colour as its packed value and the blend mode as its
// int value (5 = SrcIn), as the decompiled icon calls pass them: the real ColorFilter.
package shared

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

object ColorFilters {
    @JvmStatic
    fun tint(blendMode: Int, color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()), BlendMode(blendMode))
}
