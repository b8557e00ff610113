package app.home.domain

import app.result.Result

class SetFlagLambda(
    private val repository: PollsViewModel,
    private val enabled: Boolean
) : suspend () -> Result {
    override suspend fun invoke(): Result {
        // Runs on the caller's dispatcher; SaveFlagLambda moves it to IO.
        return repository.pollsRepository.changeWantPolls(enabled)
    }

}
