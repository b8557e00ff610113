// Bridge to the real library API (androidx.compose.material.Text) for the decompiled code that passes the
// Composer and Text's changed/default flags by hand, which Kotlin cannot do for a library composable.
// Colours and text units come packed in a Long; a set bit in `default` keeps Text's own default.
package M

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object v4_2 {
    /** Text(text, modifier, color, fontSize, …, minLines, onTextLayout, style). */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        fun unit(packed: Long, index: Int) =
            if (given(index)) TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and -0x100000000L))
            else TextUnit.Unspecified
        val content: @Composable () -> Unit = {
            Text(
                text, modifier ?: Modifier, if (given(2)) Color(color.toULong()) else Color.Unspecified,
                unit(fontSize, 3), fontStyle, fontWeight, fontFamily, unit(letterSpacing, 7), textDecoration,
                textAlign, unit(lineHeight, 10),
                when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
                !given(12) || softWrap, if (given(13)) maxLines else Int.MAX_VALUE, if (given(14)) minLines else 1,
                onTextLayout ?: {}, style ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
