package app.booking.flow

/**
 * Returns the repository's getVideoCallToken result for callId unchanged.
 */
internal suspend fun VideoCallViewModel.loadByIdLambda(callId: String) = repository.getVideoCallToken(callId)
