package media.upload

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the workout's flag held by [holder] to the repository.
 */
class FetchCoroutine(val holder: ContentHolder) : suspend (CoroutineScope) -> Any? {

    /**
     * Reads the holder at call time, so the flag sent is whatever the holder holds when the
     * coroutine starts.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = holder.repository
        val workoutId = holder.workoutId
        val isFavorite = holder.isFavorite
        return repository.setWorkoutFavorite(workoutId, isFavorite)
    }
}
