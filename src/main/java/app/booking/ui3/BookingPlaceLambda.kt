/*
 * Captures every argument of one BookingPlaceLayout call so that call can be run again later with
 * whatever Composer invoke receives. The stored flag values go through V.t_2.o on the way in, and
 * this.changed has bit 1 set first.
 */
package app.booking.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.style.PlaceColors

class BookingPlaceLambda(
    val modifier: Modifier,
    val title: (Composer, Int) -> Unit,
    val subtitle: (Composer, Int) -> Unit,
    val content: (Any?, Composer, Int) -> Unit,
    val actionsSlot: (Composer, Int) -> Unit,
    val iconSlot: (Composer, Int) -> Unit,
    val helperSlot: (Composer, Int) -> Unit,
    val errorSlot: (Composer, Int) -> Unit,
    val enabled: Boolean,
    val alpha: Float,
    val prefixSlot: (Composer, Int) -> Unit,
    val suffixSlot: (Composer, Int) -> Unit,
    val colors: PlaceColors,
    val changed: Int,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument given to invoke is not used. Only the stored changed (with its lowest
     * bit set) and the stored changedFlags reach BookingPlaceLayout.
     */
    override fun invoke(composer: Composer, changed: Int) {
        BookingPlaceLayout(modifier, title, subtitle, content, actionsSlot, iconSlot, helperSlot, errorSlot, enabled, alpha, prefixSlot, suffixSlot, colors, composer, V.t_2.o(this.changed or 1), V.t_2.o(changedFlags))
    }
}
