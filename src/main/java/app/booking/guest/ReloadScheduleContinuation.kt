package app.booking.guest

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Syncs the schedule and refreshes it, or shows an error.
 */
internal suspend fun BookingResumeViewModel.reloadSchedule() {
    // The refresh runs only after the sync succeeds; on failure the challenge error state replaces
    // the UI state.
    when (withContext(Dispatchers.IO) { syncSchedule() }) {
        is SuccessResult -> refreshSchedule()
        else -> uiState.value = BookingResumeState(
            showInvalidBookingTransaction = true,
            errorMessage = R.string.challenge_missing_error,
        )
    }
}
