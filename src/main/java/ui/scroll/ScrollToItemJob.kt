/*
 * Installs tap handling on a pointer input scope. Presses go to PressHandler and completed taps go
 * to MergedLambda, and both share the scroll offset, index states and config.
 */
package ui.scroll

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import lambdas.MergedLambda
import press.PressHandler

class ScrollToItemJob(
    val scrollOffset: MutableState<Number>,
    val scrollIndex: MutableState<Number>,
    val config: c_2,
) {
    suspend fun execute(scope: PointerInputScope) {
        scope.detectTapGestures(
            onPress = PressHandler(scrollOffset, scrollIndex, config),
            onTap = MergedLambda(scrollOffset, scrollIndex, scope, config, 17)
        )
    }
}
