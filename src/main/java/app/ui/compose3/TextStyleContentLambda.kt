/*
 * Passes `content` to Decoration with `color` and a text style blended between the app
 * typography's input and label styles by the fraction in fontSize, and skips when the change flags
 * and composer allow.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.lerp

class TextStyleContentLambda(
    val fontSize: Float,
    val color: Color,
    val content: (Composer, Int) -> Unit,
    val bold: Boolean,
    val letterSpacing: Color
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Interpolates between the two typography styles by the given fraction
            val lerped = lerp(
                composer.consume(LocalAppTypography).inputStyle,
                composer.consume(LocalAppTypography).labelStyle,
                fontSize
            )
            // When bold is true, the blended style's color is replaced by the Color held in
            // letterSpacing; otherwise the blended style is used unchanged.
            val style = if (bold) lerped.copy(color = letterSpacing) else lerped
            Decoration(color, style, null, content, composer, 384, 0)
        }
    }
}
