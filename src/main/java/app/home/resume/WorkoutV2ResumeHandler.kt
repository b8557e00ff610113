/*
 * Loads the v2 workout resume on the IO dispatcher. Success emits WorkoutV2ResumeLoaded, and
 * failure hands over to the program resume lookup.
 */
package app.home.resume

import androidx.lifecycle.viewModelScope
import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ComposeStateHolder.WorkoutV2ResumeHandler() {
    when (val result = withContext(Dispatchers.IO) { resumeLoader.loadWorkoutV2Resume() }) {
        is SuccessResult -> {
            events.trySend(HomeEvent.WorkoutV2ResumeLoaded(result.data as WorkoutV2ResumeData))
        }

        is ErrorResult -> {
            // Falls back to the program resume
            viewModelScope.launch {
                // This runs as a separate coroutine tied to viewModelScope, so it is cancelled
                // when that scope is cleared.
                ProgramResumeHandler()
            }
        }
    }
}
