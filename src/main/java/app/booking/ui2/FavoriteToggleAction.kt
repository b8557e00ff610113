/*
 * Runs one of two click actions against the booking view model, chosen by variant. Variant 0 reads
 * the shown schedule and launches an add-favorite or remove-favorite task in the view model's
 * scope. Other variants read the pending flag and either cancel the pending action or close the
 * current one.
 */
package app.booking.ui2

import androidx.compose.runtime.State
import app.booking.guest.AddFavoriteTask
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BookingDetailsUiEvent
import app.booking.guest.BookingDetailsUiState
import app.booking.guest.BookingResumeViewModel
import app.booking.guest.RemoveFavoriteTask
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Variant 0 toggles the favorite flag of the shown activity; any other variant
 * cancels the pending action or closes the current one.
 */
class FavoriteToggleAction(
    val viewModel: BaseBookingDetailsViewModel,
    val state: State<*>,
    val variant: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                // Variant 0 needs state to hold a BookingDetailsUiState and viewModel to be a
                // BookingResumeViewModel; otherwise the casts throw.
                val idActivity = (state.value as BookingDetailsUiState).schedule.idActivity
                val addToFavorites = !(state.value as BookingDetailsUiState).schedule.isFavorite
                val resumeViewModel = viewModel as BookingResumeViewModel
                // Example: isFavorite true gives addToFavorites false, so RemoveFavoriteTask runs
                // for that activity id.
                if (addToFavorites) {
                    (resumeViewModel.viewModelScope).launch(block = AddFavoriteTask(resumeViewModel, idActivity, null))
                } else {
                    (resumeViewModel.viewModelScope).launch(block = RemoveFavoriteTask(resumeViewModel, idActivity, null))
                }
            }
            else -> {
                // Here state must hold a BookingDetailsUiEvent instead; otherwise the cast throws.
                if ((state.value as BookingDetailsUiEvent).hasPendingAction) {
                    viewModel.cancelPendingAction()
                } else {
                    viewModel.closeAction(false)
                }
            }
        }
    }
}
