package app.workout.ui

import M.d2_2

/**
 * Coroutine body that runs [d2_2.e] on the sheet state.
 */
internal suspend fun SyncWorkoutJob(sheetState: d2_2) {
    // Suspends until the sheet state call returns, so callers launch it in a coroutine.
    sheetState.e()
}
