/*
 * Suspends until the given modal bottom sheet has finished hiding.
 */
package app.home.compose

import androidx.compose.material.ModalBottomSheetState

internal suspend fun CustomAppLoadCoroutine(
    bottomSheetState: ModalBottomSheetState
) {
    bottomSheetState.hide()
}
