/*
 * Loads the program resume on the IO dispatcher and reports the outcome as a loaded event or a
 * resume error.
 */
package app.home.resume

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.ProgramResumeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ComposeStateHolder.ProgramResumeHandler() {
    when (val result =
        withContext(Dispatchers.IO) { resumeLoader.loadProgramResume() }) {
        is SuccessResult -> {
            // trySend never suspends, so an event the channel cannot accept is dropped.
            events.trySend(HomeEvent.ProgramResumeLoaded(result.data as ProgramResumeData))
        }

        is ErrorResult -> {
            events.trySend(HomeEvent.ResumeError)
        }
    }
}
