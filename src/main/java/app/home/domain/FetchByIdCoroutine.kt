/*
 * Removes the poll with the given page id through the owner's polls repository and returns that
 * call's result.
 */
package app.home.domain

class FetchByIdCoroutine(
    private val owner: PollsViewModel,
    private val pageId: String,
) {

    private val repo = owner.pollsRepository

    suspend operator fun invoke() = repo.removePoll(pageId)
}
