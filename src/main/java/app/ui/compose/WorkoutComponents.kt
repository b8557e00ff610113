package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.booking.ui4.BookingComposables

/** Shared pieces of the workout lists, drawn with the caller's composer. */
object WorkoutComponents {
    /**
     * The option chips of a workout item (label, enabled); the one at [selectedIndex] is selected and
     * a tap hands its index to [onSelect]. The same chip row as BookingComposables.renderItems.
     */
    @JvmStatic
    fun optionSelector(
        modifier: Modifier?, options: List<Pair<String, Boolean>>, selectedIndex: Int, timestamp: Long,
        onSelect: (Int) -> Unit, composer: Composer?, changed: Int, defaults: Int
    ) = BookingComposables.renderItems(modifier, options, selectedIndex, timestamp, { onSelect(it as Int) }, composer, changed, defaults)
}
