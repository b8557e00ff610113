/*
 * Fetches the session summary from the training repository and returns its result.
 */
package app.training.addreplace

class SyncAction(
    private val owner: SessionPercentViewModel,
) {
    suspend operator fun invoke() = owner.trainingRepository.fetchSessionResume()
}
