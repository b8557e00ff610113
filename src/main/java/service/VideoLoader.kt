/*
 * Fetches a video by id on the IO dispatcher and publishes the result into the view model held as
 * repository.
 */
package service

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoLoader(
    private val repository: ServiceViewModel,
    private val videoId: String,
) {

    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            repository.virtualRepository.getVideo(videoId)
        }
        when (result) {
            is SuccessResult -> {
                // On success, the state holds the fetched video with false and 2 as its other two
                // values.
                repository.mutableVideoState.value = VideoState(
                    result.data, false, 2
                )
            }
            is ErrorResult -> {
                // On failure, the state holds no video with true and 1, so observers can tell the
                // two outcomes apart by these fields.
                repository.mutableVideoState.value = VideoState(
                    null, true, 1
                )
            }
        }
    }
}
