/*
 * Runs ConfigFetcher on the IO dispatcher and stores its success data as the schedule-task state,
 * or null on error.
 */
package app.home.domain

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantStateLoader(private val owner: ScheduleTaskViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        when (val result = withContext(Dispatchers.IO) { ConfigFetcher(owner).invoke() }) {
            is SuccessResult -> owner._scheduleTaskState.value = result.data
            is ErrorResult -> owner._scheduleTaskState.value = null
            else -> Unit
        }
    }
}
