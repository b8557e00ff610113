package app.workout.ui

import M.d2_2

internal class WorkoutSuspendTask(
    private val sheetState: d2_2,
) {
    /**
     * Suspends until the sheet state call completes; it must run from a coroutine such as one
     * launched in scope.
     */
    suspend operator fun invoke() {
        sheetState.e()
    }
}
