@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.state3

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the bottom sheet and only then resets the state to null.
 */
class ClearValueCoroutine(
    private val repository: ModalBottomSheetState,
    private val state: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.hide()
        state.value = null
    }
}
