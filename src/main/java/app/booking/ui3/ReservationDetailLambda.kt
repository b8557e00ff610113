/*
 * Holds the arguments of one BookingNumberedView call so the call can be rerun later with a new
 * Composer.
 */
package app.booking.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.calendar.BookingCalendar
import app.ui.dates.DateSelectionRules

class ReservationDetailLambda(
    val bookingId: Long?,
    val onSelect: (Long?) -> Unit,
    val bookingState: BookingCalendar,
    val dateRange: IntRange,
    val repository: DateTextFormatter,
    val formatter: DateSelectionRules,
    val navigator: PickerColors,
    val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed passed to invoke is unused. The stored changed, with bit 1 set, goes through
        // V.t_2.o instead.
        BookingNumberedView(bookingId, onSelect, bookingState, dateRange, repository, formatter, navigator, composer, V.t_2.o(this.changed or 1))
    }
}
