package app.booking.flow

/**
 * Returns the repository's leaveVideoCall result for callId unchanged.
 */
internal suspend fun VideoCallViewModel.loadDetailsLambda(callId: String) = repository.leaveVideoCall(callId)
