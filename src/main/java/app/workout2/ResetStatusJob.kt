package app.workout2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun WorkoutTimerViewModel.resetStatusJob() {
    timerConfig.restTime = defaultRestTime
    _state.value = TimeControlUiState(true, 2046)
    // Shows the loading state briefly before the rest time is applied by the state refresh.
    delay(400)
    updateState()
}

/** [resetStatusJob] as the coroutine the timer view model launches on creation. */
class ResetStatusJob(private val viewModel: WorkoutTimerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetStatusJob()
}
