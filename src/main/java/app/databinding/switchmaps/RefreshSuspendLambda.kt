/*
 * Suspends until the given bottom sheet is hidden; call it from a coroutine.
 */
package app.databinding.switchmaps

import androidx.compose.material.ModalBottomSheetState

class RefreshSuspendLambda(private val repository: ModalBottomSheetState) {
    suspend operator fun invoke() {
        repository.hide()
    }
}
