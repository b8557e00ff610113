/*
 * Installs drag handling for a picker list inside a pointer input scope. It first stores a snap
 * offset scaled by the screen density. It then hands every drag to PickerDragHandler, which shares
 * the same state holders, list state and items.
 */
package ui.scroll

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import drag.PickerDragHandler
import kotlinx.coroutines.CoroutineScope

class AnimateScrollSnap(
    val snapOffset: MutableState<Float>,
    val config: c_2,
    val scope: CoroutineScope,
    val visibleFraction: MutableState<Number>,
    val scrollOffset: MutableState<Number>,
    val lastIndex: MutableState<Number>,
    val content: PickerConfig,
    val scrollTarget: CoroutineScope,
    val listState: LazyListState,
    val items: List<Any>,
) {

    suspend fun execute(pointerScope: PointerInputScope) {
        // This is set before detectDragGestures, which suspends for as long as the pointer input
        // scope is active, so the assignment runs once per execute call.
        snapOffset.value = pointerScope.density * config.b()
        pointerScope.detectDragGestures(
            onDrag = PickerDragHandler(
                scope,
                visibleFraction,
                scrollOffset,
                lastIndex,
                pointerScope,
                config,
                content,
                scrollTarget,
                listState,
                items
            )
        )
    }
}
