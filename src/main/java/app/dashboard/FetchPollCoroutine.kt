package app.dashboard

/**
 * A coroutine extension function for [HomeViewModel] that passes a poll ID to [pollsRepository.removePoll].
 *
 * @param id The identifier of the poll.
 * @return An object indicating the result of the operation.
 */
suspend fun HomeViewModel.fetchPoll(id: String) = pollsRepository.removePoll(id)
