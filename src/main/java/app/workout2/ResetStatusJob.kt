package app.workout2

import kotlinx.coroutines.delay

suspend fun WorkoutTimerViewModel.resetStatusJob() {
    timerConfig.restTime = defaultRestTime
    mutableState.value = TimeControlUiState(loading = true)
    // Shows the loading state briefly before the rest time is applied by the state refresh.
    delay(400)
    updateState()
}
