package app.booking.guest

import app.result.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sets the schedule flag, calls the remote service and clears the flag again on error.
 */
internal suspend fun BookingResumeViewModel.updateScheduleStatus(id: Int) {
    // Optimistic update: the flag is shown as booked before the remote call returns.
    schedule = schedule.copy(booked = true)
    updateScheduleState()
    when (withContext(Dispatchers.IO) { bookScheduleRemote(id) }) {
        is ErrorResult -> {
            // Only an ErrorResult rolls the flag back; any other result keeps it set.
            schedule = schedule.copy(booked = false)
            updateScheduleState()
        }

        else -> Unit
    }
}
