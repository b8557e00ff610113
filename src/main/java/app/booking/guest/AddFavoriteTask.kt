package app.booking.guest

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks the shown activity as a favourite (FavoriteActivitiesRepository.assignFavoriteActivities);
 * once the server accepts it, the details state shows the schedule with isFavorite set. A failed
 * call leaves the flag as it was.
 */
class AddFavoriteTask(
    val viewModel: BookingResumeViewModel,
    val idActivity: Int,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.assignFavoriteActivitiesRepository.assignFavoriteActivities(idActivity)
        if (result is SuccessResult) {
            viewModel.setFavorite(true)
        }
    }
}

/** Publishes the details state again with the shown schedule's favourite flag set to [favorite]. */
internal fun BookingResumeViewModel.setFavorite(favorite: Boolean) {
    val state = resumeState.value as BookingDetailsUiState
    schedule = state.schedule.copy(isFavorite = favorite)
    resumeState.value = BookingDetailsUiState(
        schedule, state.listGuest, state.guestBooked, state.activeBookingActions,
        state.bookingPlaceMap, state.bookingMapNumbered, state.bookingAssistantsList, 0,
    )
}
