/*
 * Loads the v2 workout resume on the IO dispatcher and posts WorkoutV2ResumeLoaded on success.
 */
package app.home.domain

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWorkoutV2ResumeCoroutine(private val owner: WorkoutResumeViewModel) {

    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            LoadWorkoutV1Coroutine(owner).invoke()
        }
        when (result) {
            is SuccessResult -> {
                owner.resumeLiveData.value = WorkoutV2ResumeLoaded(result.data as WorkoutV2ResumeData)
            }
            is ErrorResult -> {
                // Unlike the first resume path, an error here sets IdleState.loading rather than
                // idle, so observers see the loading state after a failed v2 load.
                owner.resumeLiveData.value = IdleState.loading
            }
        }
    }
}
