/*
 * Composes content under a color read from colorState and a text style blended from startStyle and
 * endStyle by fraction. When overrideColor is set, the style passed on is built from the blended
 * style and overrideColorState's color.
 */
package app.ui.compose4

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.lerp

/**
 * Draws the content with a text style interpolated between [startStyle] and [endStyle].
 */
class SurfaceContent(
    val startStyle: TextStyle,
    val endStyle: TextStyle,
    val fraction: Float,
    colorState: State<Any?>,
    val content: (Composer, Int) -> Unit,
    val overrideColor: Boolean,
    overrideColorState: State<Any?>,
) : (Composer, Int) -> Unit {
    val colorState: State<Any?> = colorState
    val overrideColorState: State<Any?> = overrideColorState

    override fun invoke(composer: Composer, changed: Int) {
        // The group is skipped only when the low two bits of changed are 2 and the composer is
        // skipping.
        if ((changed and 3) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // lerp blends each style property by fraction; 0 yields startStyle's values and 1
            // yields endStyle's.
            val style = lerp(startStyle, endStyle, fraction)
            val textStyle = if (overrideColor) {
                TextStyle.a(0, 16777214, (overrideColorState.value as Color).value, 0L, 0L, 0L, null, style, null, null, null)
            } else {
                style
            }
            ContentProviders.ProvideColorAndTextStyle((colorState.value as Color).value, textStyle, content, composer, 0)
        }
    }
}
