/*
 * Holds a bottom sheet state and hides that sheet when invoke is called.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState

internal class SuspendCallLambda(
            private val repository: ModalBottomSheetState
        ) {
    suspend fun invoke() {
        repository.hide()
    }
}
