/*
 * Sets loading and runs the workout search for the id on the IO dispatcher, then publishes a
 * favorite event based on the outcome.
 */
package app.workout2

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadStateCoroutine(vm: WorkoutDetailViewModel3, id: String) {

    vm.updateState(loading = true)
    val response = withContext(Dispatchers.IO) { SearchWorkoutsCoroutine(vm, id)() }

    // A SuccessResult yields (true, false, 2), and any other response, including null, yields
    // (false, true, 1).
    when (response) {
        is SuccessResult<*> -> {
            vm.favoriteState.value =
                PreviewSelfAssignedWorkoutEventUI(true, false, 2)
        }
        else -> {
            vm.favoriteState.value =
                PreviewSelfAssignedWorkoutEventUI(false, true, 1)
        }
    }
}
