/*
 * Loads the workout resume on the IO dispatcher and publishes a WorkoutResumeLoaded state on
 * success. On error it reads the ErrorData payload: a missing payload or any code other than 1001
 * sets the idle state. Code 1001 instead launches LoadWorkoutV2ResumeCoroutine in the view model's
 * scope, and that coroutine then sets the state itself.
 */
package app.home.domain

import app.result.ErrorResult
import app.result.SuccessResult
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadWorkoutResumeCoroutine(private val owner: WorkoutResumeViewModel) {

    /**
     * The scope parameter is not used; the fallback launches in viewModelScope instead.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val workoutResumeResult = withContext(Dispatchers.IO) {
            LoadWorkoutCoroutine(owner).invoke()
        }
        when (workoutResumeResult) {
            is SuccessResult -> {
                owner.resumeLiveData.value =
                    WorkoutResumeLoaded(workoutResumeResult.data as WorkoutResumeData)
            }
            is ErrorResult -> {
                val error: ErrorData? = workoutResumeResult.data as ErrorData?
                val idle: IdleState = IdleState.idle
                when {
                    error == null -> {
                        owner.resumeLiveData.value = idle
                    }
                    // Error code 1001 switches to loading the v2 workout resume
                    error.code == 1001 -> {
                        // The fallback is launched rather than awaited, so this invoke returns
                        // before it finishes and resumeLiveData keeps its previous value until the
                        // fallback sets a new one.
                        owner.viewModelScope.launch {
                            LoadWorkoutV2ResumeCoroutine(owner).invoke()
                        }
                    }
                    else -> {
                        owner.resumeLiveData.value = idle
                    }
                }
            }
        }
    }
}
