/*
 * Suspend block that hides the given modal bottom sheet through its suspending hide call and does
 * nothing else with the scope.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class CollectSuspend(private val repository: ModalBottomSheetState,) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        repository.hide();
    }
}
