/*
 * Returns the polls repository's getPolls result unchanged, as a generic Result.
 */
package app.home.domain

class FetchNoArgCoroutine(owner: PollsViewModel) {

    private val repo = owner.pollsRepository

    suspend operator fun invoke(): app.result.Result<Any?> {
        return repo.getPolls()
    }
}
