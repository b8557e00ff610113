/*
 * Fetches schedules and place availability for the current schedule in parallel. It then stores
 * both, reloads schedules and ends loading.
 */
package app.booking.guest

import app.result.Result
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.result.SuccessResult

class MapsBookingLoader(
    private val viewModel: BookingResumeViewModel,
) {

    suspend fun load(scope: CoroutineScope) {
        // Launched in the caller's scope so it runs while the availability fetch below suspends.
        val deferredSchedules = scope.async {
            viewModel.loadSchedules()
        }
        val deferredByPlaces = withContext(Dispatchers.IO) {
            viewModel.getNextBookingsAvailabilityByPlacesUseCase.invoke(viewModel.schedule)
        }
        // Any non-success result leaves the previous booking source in place.
        if (deferredByPlaces is SuccessResult) {
            viewModel.bookingSource = deferredByPlaces.data as MapsAndPlacesBooking
        }

        viewModel.schedules = deferredSchedules.await()
        viewModel.reloadSchedules()

        viewModel.setLoading(false)
    }
}
