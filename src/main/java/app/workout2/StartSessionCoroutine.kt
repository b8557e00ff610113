package app.workout2

import kotlinx.coroutines.CoroutineScope

/**
 * Metodo que marca la carga y llama al metodo de carga de autoasignados
 */
internal suspend fun SelfAssignedViewModel.startSessionCoroutine(coroutineScope: CoroutineScope) {
    // Loading is set before the load starts, keeping the current assign mode so the screen does
    // not reset it.
    uiState.value = SelfAssignedWorkoutsUiState(
        loading = true,
        workoutAssignMode = workoutAssignMode
    )
    loadSelfAssigned(coroutineScope)
}

/** [startSessionCoroutine] as the coroutine the list screen launches on resume, with a null continuation. */
class StartSessionCoroutine(private val viewModel: SelfAssignedViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startSessionCoroutine(scope)
}
