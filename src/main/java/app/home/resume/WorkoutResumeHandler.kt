/*
 * Tries the workout resume first, then the v2 workout resume, then the program resume. Only the
 * program step sends ResumeError, so an error event appears only after all three loads fail.
 */
package app.home.resume

import androidx.lifecycle.viewModelScope
import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ComposeStateHolder.WorkoutResumeHandler() {
    when (val result = withContext(Dispatchers.IO) { resumeLoader.loadWorkoutResume() }) {
        is SuccessResult -> {
            events.trySend(HomeEvent.WorkoutResumeLoaded(result.data as WorkoutResumeData))
        }

        is ErrorResult -> {
            // Falls back to the v2 workout resume
            viewModelScope.launch {
                // This is launched rather than awaited, so this function returns before the
                // fallback finishes.
                WorkoutV2ResumeHandler()
            }
        }
    }
}
