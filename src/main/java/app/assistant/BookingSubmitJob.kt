/*
 * Submits a booking by running StaffBookingJob on the IO dispatcher and publishing its success to
 * events. It implements a suspend function of CoroutineScope, so a click listener can launch an
 * instance directly.
 */
package app.assistant

import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookingSubmitJob(
    private val bookingAction: BookingAction,
    private val bookingData: BookingData,
    private val viewModel: TimetableViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form DispatchingClickListener launches (action, booking, view model, continuation), as a coroutine body. */
    constructor(bookingAction: BookingAction, bookingData: BookingData, viewModel: TimetableViewModel, completion: Continuation<*>?) :
        this(bookingAction, bookingData, viewModel)

    /**
     * The scope argument is unused, and the work runs in the launching context except for the IO
     * hop.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val response =
            withContext(Dispatchers.IO) { StaffBookingJob(bookingAction, bookingData, viewModel).execute() }
        // Once withContext returns, execution is back on the caller's context, and this writes
        // true for a SuccessResult and false otherwise.
        viewModel.events.value = response is SuccessResult
    }
}
