/*
 * Wraps one call to the polls repository's answerPoll with the given poll parameters and returns
 * its Result unchanged.
 */
package app.home.domain

import app.result.Result
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll

class AnswerPollLambda(
    private val repository: PollsViewModel,
    private val poll: ParamsAnswerPoll
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        return repository.pollsRepository.answerPoll(poll)
    }
}
