/*
 * Suspend block whose only step is the suspending show of the given modal bottom sheet, and it
 * ignores the scope it receives.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ObserveSuspend(private val repository: ModalBottomSheetState,) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.show();
    }
}
