/*
 * Loads the resume health data on the IO dispatcher, then pushes it to the view model together
 * with a connected state.
 */
package app.health.viewmodel

import com.zalnerix.common.entities.uimodel.home.ResumeHealthData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HealthDataCoroutine(private val viewModel: HealthConnectHomeViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    /** As HealthConnectHomeViewModel.refreshData launches it. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // If loading throws, pushState is skipped and the exception reaches the launching scope.
        val healthData: ResumeHealthData = withContext(Dispatchers.IO) {
            viewModel.healthConnectManager.loadResumeHealthData()
        }
        viewModel.pushState(isConnected = true, healthData = healthData)
    }
}
