/*
 * Renders the text of a button label inside a ButtonScope content lambda, taking the string
 * resource by kind. Every branch first checks whether the group can be skipped, then either draws
 * the text or calls skipToGroupEnd. Kinds 0 and 2 draw the same resource through TextBlock.Text,
 * as do kinds 1 and 3. Kind 4 and above draw the resource of kinds 1 and 3 through
 * TextComposable.Text, adding defaultTextStyle and an extra value in the third position.
 */
package app.dialog

import app.booking.ui3.TextBlock
import app.ui.compose.ButtonScope
import app.ui.compose3.TextComposable
import androidx.compose.runtime.Composer
import widgets.defaultTextStyle

/** Label content of a text button; [kind] selects the label text and style. */
class TextButtonLabel(val kind: Int) : Function3<ButtonScope, Composer, Int, Any> {

    override fun invoke(p1: ButtonScope, p2: Composer, p3: Int): Any {
        val scope = p1
        val composer = p2
        val changed = p3
        when (kind) {
            0 -> {
                // Drawing happens unless the masked flags equal 16 and the composer is skipping.
                // For example, changed = 16 or 18 masks to 16 and may skip, while changed = 17
                // masks to 17 and always draws.
                if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    // All arguments after the text are the same constants in kinds 0 to 3, so
                    // those branches differ only in the resource id.
                    TextBlock.Text(
                        com.bumptech.glide.d_2.C0(2131951743, composer),
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }

            1 -> {
                if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    TextBlock.Text(
                        com.bumptech.glide.d_2.C0(2131951699, composer),
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }

            2 -> {
                if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    TextBlock.Text(
                        com.bumptech.glide.d_2.C0(2131951743, composer),
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }

            3 -> {
                if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    TextBlock.Text(
                        com.bumptech.glide.d_2.C0(2131951699, composer),
                        null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070,
                    )
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }

            else -> {
                // Unlike kinds 0 to 3, this branch reads the style before drawing. It sends the
                // style together with the third-position value to TextComposable.Text, with a
                // different final constant.
                if ((changed and 0x51) != 16 || !(composer as androidx.compose.runtime.Composer).skipping) {
                    val text = com.bumptech.glide.d_2.C0(2131951699, composer)
                    val style = defaultTextStyle(composer)
                    TextComposable.Text(
                        text,
                        null,
                        kotlin.jvm.internal.k_2.j(2131100392, composer),
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer, 0, 0, 65530,
                    )
                } else {
                    (composer as androidx.compose.runtime.Composer).skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Shared instances for kinds 2 to 4, built once with the companion.
         */
        val variantTwo = TextButtonLabel(2)
        val variantThree = TextButtonLabel(3)
        val variantFour = TextButtonLabel(4)
    }
}
