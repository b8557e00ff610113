package app.dashboard

/**
 * A coroutine extension function for [HomeViewModel] that fetches all polls from the polls repository.
 *
 * It simply proxies the call to [pollsRepository.getPolls].
 *
 * @return An object containing a list of available polls.
 */
suspend fun HomeViewModel.fetchAllPolls() = pollsRepository.getPolls()
