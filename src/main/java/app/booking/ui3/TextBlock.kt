// Bridge to the real library API: material3's Text, which the decompiled Kotlin files call with an
// explicit composer through TextBlock.Text / TextBlock.render (the same call under two names).
// The composable runs in a composable lambda invoked as (Composer, Int), as the bridges in
// com/bumptech/glide/d_2.kt do.
package app.booking.ui3

import androidx.compose.material3.LocalTextStyle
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

@Suppress("UNCHECKED_CAST")
object TextBlock {
    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
     * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
     * style); a set bit of [default] (by that parameter order) takes the library's default for that
     * parameter. Colours and text units come packed in Longs, the overflow as its Int value.
     */
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val content: @Composable () -> Unit = {
            androidx.compose.material3.Text(
                text = text,
                modifier = if (default and 0x2 != 0) Modifier else modifier!!,
                color = if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                fontSize = if (default and 0x8 != 0) TextUnit.Unspecified else unpack(fontSize),
                fontStyle = if (default and 0x10 != 0) null else fontStyle,
                fontWeight = if (default and 0x20 != 0) null else fontWeight,
                fontFamily = if (default and 0x40 != 0) null else fontFamily,
                letterSpacing = if (default and 0x80 != 0) TextUnit.Unspecified else unpack(letterSpacing),
                textDecoration = if (default and 0x100 != 0) null else textDecoration,
                textAlign = if (default and 0x200 != 0) null else textAlign,
                lineHeight = if (default and 0x400 != 0) TextUnit.Unspecified else unpack(lineHeight),
                overflow = if (default and 0x800 != 0) TextOverflow.Clip else overflowOf(overflow),
                softWrap = if (default and 0x1000 != 0) true else softWrap,
                maxLines = if (default and 0x2000 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 0x4000 != 0) 1 else minLines,
                onTextLayout = if (default and 0x8000 != 0) null else onTextLayout,
                style = if (default and 0x10000 != 0) LocalTextStyle.current else style!!,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The same Text call under the other name the files use. */
    @JvmStatic
    fun render(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlign?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
        style, composer, changed, changed1, default,
    )

    /** A TextUnit from its packed form: the unit type in the high word, the float bits in the low. */
    private fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** TextOverflow by its Int value (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
