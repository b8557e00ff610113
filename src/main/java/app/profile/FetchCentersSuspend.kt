/*
 * Returns the repository's centers result unchanged and leaves the choice of dispatcher to
 * callers.
 */
package app.profile

import app.result.Result

class FetchCentersSuspend(private val owner: CentersViewModel) {
    suspend fun fetch(): Result<Any?> = owner.centersRepository.getCenters()
}
