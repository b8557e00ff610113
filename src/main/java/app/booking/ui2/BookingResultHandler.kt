/*
 * Turns a number into a launch on the calendar booking view model and a schedule result into
 * screen data. A handler built view-model-first takes the number and hands it, as an Int, to
 * launch along with a new handler built callback-first. That second handler wraps a ScheduleDto
 * with the view model's permissions, selected date and guests for screenModel, and shows an error
 * toast on null.
 */
package app.booking.ui2

import android.content.Context
import android.widget.Toast
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.booking.ScheduleDto

class BookingResultHandler : (Any?) -> Unit {
    private val kind: Int
    private val screenModel: (ScheduleData) -> Unit
    private val onScroll: BaseGuestSearchViewModel
    private val onSuccess: Context

    /**
     * Kind 1 handler; the two constructors differ only in parameter order, and that order alone
     * picks the kind.
     */
    constructor(onScroll: BaseGuestSearchViewModel, screenModel: (ScheduleData) -> Unit, onSuccess: Context) {
        this.kind = 1
        this.onScroll = onScroll
        this.screenModel = screenModel
        this.onSuccess = onSuccess
    }

    constructor(screenModel: (ScheduleData) -> Unit, onScroll: BaseGuestSearchViewModel, onSuccess: Context) {
        this.kind = 0
        this.screenModel = screenModel
        this.onScroll = onScroll
        this.onSuccess = onSuccess
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as ScheduleDto?
                if (result != null) {
                    val viewModel = onScroll as CalendarBookingViewModel
                    screenModel.invoke(ScheduleData(viewModel.permissions, result, viewModel.selectedDate, viewModel.guests))
                } else {
                    Toast.makeText(onSuccess, R.string.text_scan_barcode_error, 0).show()
                }
            }

            else -> {
                // Any Number is accepted; toInt truncates, so 3.7 becomes 3.
                val maxCapacity = (p1 as Number).toInt()
                (onScroll as CalendarBookingViewModel).launch(BookingResultHandler(screenModel, onScroll, onSuccess), maxCapacity)
            }
        }
    }
}
