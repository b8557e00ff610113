/*
 * Draws one toggle row on a colored, padded background, with its label taken from one of two
 * string resources chosen by variant. Its on/off value comes from a MutableState shared with the
 * caller.
 */
package app.dispatch

import app.booking.ui4.BookingComposables
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

class ToggleLambda(
    val color1: Long,
    val color2: Long,
    val action: () -> Unit,
    val toggle: MutableState<Boolean>,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Composes the row only when Compose reports a change or is not skipping. For p2 = 2 during a
     * skipping pass, p2 and 0xb equals 2, so the group is skipped.
     */
    private fun toggleRow(stringRes: Int, p1: Composer, p2: Int) {
        // Skip when nothing changed and the composer is skipping
        if ((p2 and 0xb) != 0x2 || !p1.skipping) {
            // Reading toggle.value here, inside composition, subscribes the row to that state, so
            // a write to it recomposes the row. Padding is 16 dp horizontally and 0x1b, which is
            // 27 dp, vertically.
            BookingComposables.ToggleRow(
                0, 0, color1, color2, p1,
                Modifier.background(Color(kotlin.jvm.internal.k_2.j(2131099837, p1).toULong()), RectangleShape).padding(horizontal = 16.dp, vertical = 0x1b.dp),
                com.bumptech.glide.d_2.C0(stringRes, p1), action, toggle.value
            )
        } else {
            p1.skipToGroupEnd()
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            // Variant 0 uses the first string id and any other value uses the second. Both
            // variants share the colors, the action and the toggle.
            0 -> toggleRow(stringRes = 2131951778, p1 = p1, p2 = p2)
            else -> toggleRow(stringRes = 2131951737, p1 = p1, p2 = p2)
        }
    }
}
