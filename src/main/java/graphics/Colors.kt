// Colour constants as raw packed values (Color.value), the form the decompiled code passes colours in.
package graphics

import androidx.compose.ui.graphics.Color

object Colors {
    @JvmField val black: Long = Color.Black.value.toLong()
    @JvmField val white: Long = Color.White.value.toLong()
    @JvmField val transparent: Long = Color.Transparent.value.toLong()
}
