/*
 * Suspends the calling coroutine while the given bottom sheet is being shown.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState

internal class WorkoutSuspendTask(
    private val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
