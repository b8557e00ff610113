/*
 * Suspends while the bottom sheet state hides the sheet; the coroutine scope argument is not used.
 */
package app.programs

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SuspendLoadLambda(private val sheetState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
