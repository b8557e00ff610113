/*
 * Fetches assistant progress through LoadCoroutine on the IO dispatcher and publishes the result
 * to the owner's progress state. Progress of 100 or more marks the assistant completed in
 * preferences and clears the state. Lower progress gets the center name before it is published. An
 * error also clears the state.
 */
package app.home.domain

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.AssistantProgressData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssistantProgressLoader(private val owner: InductionAssistantViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        when (val result = withContext(Dispatchers.IO) { LoadCoroutine(owner).invoke() }) {
            is SuccessResult -> {
                val progressData = result.data as AssistantProgressData
                // The check is >= rather than ==, so a value such as 120 also counts as complete.
                if (progressData.percentageProgress >= 100) {
                    owner.inductionAssistantPreferences.setCompleted(true)
                    owner._progressState.value = null
                } else {
                    progressData.apply { name = owner.centerRepository.getCenterName() }
                    owner._progressState.value = progressData
                }
            }
            is ErrorResult -> owner._progressState.value = null
            else -> Unit
        }
    }
}
