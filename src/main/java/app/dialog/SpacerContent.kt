/*
 * Draws a single centered space as text in a 24 dp square, acting as a fixed-size gap, unless the
 * composer can skip the group. The companion holds two shared instances that callers reuse instead
 * of building new ones.
 */
package app.dialog

import app.ui.compose3.TextComposable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

class SpacerContent(val kind: Int) : Function2<Composer, Int, Any> {
    override fun invoke(p1: Composer, p2: Int): Any {
        val composer = p1
        // Nothing changed: skip when the composer allows it.
        if ((p2 and 0xB) == 2 && (composer as androidx.compose.runtime.Composer).skipping) {
            (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
        } else {
            // Only text, modifier, textAlign and composer carry real values here; every other
            // styling argument is zero, null or false.
            TextComposable.Text(
                text = " ",
                modifier = Modifier.size(24.dp),
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = TextAlign.Center,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                composer = composer,
                changed = 54,
                mask0 = 0,
                mask1 = 130556,
            )
        }
        return Unit
    }

    companion object {
        /**
         * Built once when the companion initializes and shared by every caller.
         */
        val spacerZero = SpacerContent(0)
        val spacerOne = SpacerContent(1)
    }
}
