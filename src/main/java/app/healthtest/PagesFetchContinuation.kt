/*
 * Fetches the measurement map for the logged-in user's id from the owner's repository. The map is
 * keyed by Int and its page lists may be null, and a null response is passed through unchanged.
 */
package app.healthtest

import app.result.Result

class PagesFetchContinuation(private val owner: MeasurementsViewModel) {
  suspend operator fun invoke(): Result<Map<Int, List<Measurements>?>>? {
    val repository = owner.healthTestRepository
    val userId = owner.loginRepository.userData.userId
    return repository.getMeasurements(userId)
  }
}
