/*
 * Shows one button through showContent, whose label is a remembered TextButtonContent built from
 * text and durationMillis. The two constructors differ only in parameter order and set kind 0 or
 * 1. Kind 0 passes durationMillis before text with 4 as the third argument, and kind 1 passes text
 * first with 8. The skip check runs before the branch, so neither kind redraws when the composer
 * can skip.
 */
package app.dialog

import app.rewards.ui.TextButtonContent
import composition.ComposableSingletons
import androidx.compose.runtime.Composer
import widgets.showContent

class TextContent : Function2<Composer, Int, Any> {

    val kind: Int
    val content: Function0<Unit>
    val text: String
    val durationMillis: Long

    /**
     * Long then String selects kind 0, as in TextContent(onTap, 300L, "OK"), while
     * TextContent(onTap, "OK", 300L) selects kind 1.
     */
    constructor(content: Function0<Unit>, durationMillis: Long, text: String) {
        kind = 0
        this.content = content
        this.durationMillis = durationMillis
        this.text = text
    }

    constructor(content: Function0<Unit>, text: String, durationMillis: Long) {
        kind = 1
        this.content = content
        this.text = text
        this.durationMillis = durationMillis
    }

    override fun invoke(p1: Composer, p2: Int): Any {
        val composer = p1
        val durationMillis = this.durationMillis
        val text = this.text
        // Nothing changed: skip when the composer allows it.
        if ((p2 and 0xb) == 2) {
            val impl = composer as androidx.compose.runtime.Composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return Unit
            }
        }
        when (kind) {
            0 -> {
                showContent(
                    content,
                    null, false, null,
                    ComposableSingletons.rememberComposableLambda(
                        -1455992896,
                        TextButtonContent(durationMillis, text, 4), composer,
                    ),
                    composer, 805306368, 510,
                )
            }

            else -> {
                showContent(
                    content,
                    null, false, null,
                    ComposableSingletons.rememberComposableLambda(
                        1591778553,
                        TextButtonContent(text, durationMillis, 8), composer,
                    ),
                    composer, 805306368, 510,
                )
            }
        }
        return Unit
    }
}
