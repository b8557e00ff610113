package app.dialog

import app.ui.compose3.TextComposable
import modifier.ModifierCompanion
import runtime.Composer
import runtime.ComposerImpl
import textstyle.TextAlign

/**
 * The kind is stored but not read; both shared instances render the same output.
 */
class SpacerContent(val kind: Int) : Function2<Composer, Int, Any> {
    override fun invoke(p1: Composer, p2: Int): Any {
        val composer = p1
        // Nothing changed: skip when the composer allows it.
        if ((p2 and 0xB) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // A single space with a 24 modifier reserves fixed room while drawing nothing visible.
            TextComposable.Text(
                text = " ",
                modifier = androidx.compose.foundation.layout.d_2.l(ModifierCompanion, 24),
                color = 0L,
                fontSize = 0L,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = TextAlign(3),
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
        val spacerZero = SpacerContent(0)
        val spacerOne = SpacerContent(1)
    }
}
