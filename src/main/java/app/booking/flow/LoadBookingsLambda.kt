package app.booking.flow

/**
 * Returns the repository's getRoomActive result unchanged to the polling view model.
 */
internal suspend fun VideoCallPollingViewModel.loadBookingsLambda() = repository.getRoomActive()
