/*
 * Replays one of four two-text composables with a fixed modifier and both strings, choosing which
 * one by the variant passed to the constructor.
 */
package app.dispatch

import app.booking.ui4.BookingComposables
import calendar.CalendarWidget
import content.ContentHost
import app.notification2.BindingAdapters
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextPairLambda(
    val state: Modifier,
    val text1: String,
    val text2: String,
    val changed: Int,
    val changedBits: Int,
    val variant: Int
) : (Composer, Int) -> Unit {
    /**
     * Variants 0 to 2 pick the booking, content and calendar text. Any other value, including a
     * negative one, falls to the notification text. p2 is not used.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val c = V.t_2.o(changed or 1)
        when (variant) {
            0 -> BookingComposables.TitledText(state, text1, text2, p1, c, changedBits)
            1 -> ContentHost.SubtitledText(state, text1, text2, p1, c, changedBits)
            2 -> CalendarWidget.CalendarText(state, text1, text2, p1, c, changedBits)
            else -> BindingAdapters.NotificationText(state, text1, text2, p1, c, changedBits)
        }
    }
}
