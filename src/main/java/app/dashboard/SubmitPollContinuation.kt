/*
 * Sends the given poll answer through the view model's polls repository and returns the
 * repository's Result.
 */
package app.dashboard

import app.result.Result
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll

internal class SubmitPollContinuation(private val viewModel: HomeViewModel, private val poll: ParamsAnswerPoll) {
    suspend operator fun invoke(): Result<Any?> = viewModel.pollsRepository.answerPoll(poll)
}
