/*
 * Returns the repository's category result unchanged, on the caller's dispatcher.
 */
package app.schedule2

import app.result.Result

internal suspend fun LoadCurrentSession(holder: ServicesViewModel): Result<*> {
    return holder.servicesRepository.getCategories()
}
