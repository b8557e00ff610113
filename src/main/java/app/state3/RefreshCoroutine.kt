package app.state3

import app.health.viewmodel.HealthConnectState
import app.health.viewmodel.HealthConnectViewModel
import app.ui.compose3.WorkoutRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the workouts, then resets the Health Connect state.
 */
class RefreshCoroutine(
    private val repository: WorkoutRepository,
    private val service: HealthConnectViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refreshWorkouts()
        // Replaces the state with a fresh one, keeping the defaults
        service.uiState.value = HealthConnectState(showPermissionDeniedUI = false)
    }
}
