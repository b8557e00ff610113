// material Text(text, …) called with the Composer and its changed/default flags by hand, under the
// name the decompiled code calls it by: the bridge M.v4_2.b (the real material Text).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) = M.v4_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}
