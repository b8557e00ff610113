/*
 * Hides the given modal bottom sheet, suspending until the hide animation ends, for use as a
 * launched coroutine block.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendAction(private val repository: ModalBottomSheetState) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.repository.hide()
    }
}
