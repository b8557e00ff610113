/*
 * Wraps one call that sends the want-polls flag to the polls repository and returns its Result.
 */
package app.home.domain

import app.result.Result

class SetFlagLambda(
    private val repository: PollsViewModel,
    private val enabled: Boolean
) : suspend () -> Result<Any?> {
    override suspend fun invoke(): Result<Any?> {
        return repository.pollsRepository.changeWantPolls(enabled)
    }

}
