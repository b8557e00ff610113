/*
 * Shows loading, waits 300 ms, then reloads the workout through the view model.
 */
package app.workout2

import kotlinx.coroutines.delay

internal suspend fun delayedReloadCoroutine(vm: WorkoutDetailViewModel3) {
    vm.updateState(loading = true)
    delay(300)
    vm.loadWorkout()
}
