package app.workout.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * Coroutine body that runs [d2_2.c] on the sheet state.
 */
internal suspend fun SaveWorkoutJob(sheetState: ModalBottomSheetState) {
    // Suspends until the sheet state call returns, so callers launch it in a coroutine.
    sheetState.hide()
}
