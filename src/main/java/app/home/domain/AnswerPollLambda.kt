package app.home.domain

import app.result.Result
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll

class AnswerPollLambda(
    private val repository: PollsViewModel,
    private val poll: ParamsAnswerPoll
) : suspend () -> Result {
    override suspend fun invoke(): Result {
        // Returns the repository result as is, on whichever dispatcher the caller uses.
        return repository.pollsRepository.answerPoll(poll)
    }
}
