/*
 * A restart lambda that draws text again as either heading or body text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.Components
import app.theme.Theme

class TextComposable(
    val text: String,
    val changedFlags: Int,
    val useHeading: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, currentComposer: Int) {
        val updated = V.t_2.o(changedFlags or 1)
        // A useHeading of 0 selects Theme.HeadingText, and any other value selects
        // Components.BodyText. changedFlags has bit 0 set first; for example, 4 becomes 5.
        if (useHeading == 0) {
            Theme.HeadingText(updated, composer, text)
        } else {
            Components.BodyText(updated, composer, text)
        }
    }
}
