/*
 * Sends the favorite update on the IO dispatcher. showStartButton becomes isFavorite only when the
 * call succeeds with data true, and its opposite otherwise.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

suspend fun ProgramDetailViewModel.toggleFavoriteFlag(isFavorite: Boolean) {
    val result = withContext(Dispatchers.IO) {
        fetchWorkoutSuspend(isFavorite)
    }
    showStartButton.value = if (result is SuccessResult<*> && result.data as Boolean) isFavorite else !isFavorite
}
