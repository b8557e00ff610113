/*
 * Runs a drag on the DraggableState at user-input priority. Once the drag returns, it calls the
 * callback then held in callbackState with 0f, and if the drag throws, that callback is not
 * called.
 */
package app.ui.compose3

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class UserInputCollector(
    val inputHandler: DraggableState,
    val callbackState: State<(Float) -> Unit>
) {
    suspend fun invoke(scope: CoroutineScope) {
        inputHandler.drag(MutatePriority.UserInput, DragScopeLambda(2, null))
        callbackState.value.invoke(0f)
    }
}
