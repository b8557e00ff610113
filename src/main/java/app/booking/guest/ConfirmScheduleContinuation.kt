package app.booking.guest

import app.result.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears the schedule flag, calls the remote service and sets the flag again on error.
 */
internal suspend fun BookingResumeViewModel.confirmSchedule(id: Int) {
    // Mirror of the update flow: the flag is cleared first and set back only on ErrorResult.
    schedule = schedule.copy(booked = false)
    updateScheduleState()
    when (withContext(Dispatchers.IO) { fetchSchedule(id) }) {
        is ErrorResult -> {
            schedule = schedule.copy(booked = true)
            updateScheduleState()
        }

        else -> Unit
    }
}
