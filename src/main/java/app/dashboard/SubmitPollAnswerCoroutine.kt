package app.dashboard

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A coroutine extension function for [HomeViewModel] that submits a poll answer.
 *
 * It dispatches the request to the `IO` thread (repository) and handles success/error results.
 */
suspend fun HomeViewModel.submitPollAnswer(paramsAnswerPoll: ParamsAnswerPoll) = try {
    // The repository call runs on the IO dispatcher. The result is handled back on the caller's
    // context, where the UI state is updated.
    withContext(Dispatchers.IO) {
        pollsRepository.submitPoll(paramsAnswerPoll)
    }.let { result ->
        when (result) {
            is SuccessResult -> {
                // Only a successful submit removes the answered poll.
                removePoll(paramsAnswerPoll.idPoll)
            }

            is ErrorResult -> {
                // On failure the polls state is shown again and no poll is removed.
                showPollsState()
            }
        }
    }
} catch (error: Exception) {
    if (error is CancellationException) throw error
    // Any thrown exception falls back to the diary tab instead of the polls.
    uiState.value = TabDiaryState(tabCustomization = getHomeTabCustomization())
}
