/*
 * Restarts FlowRowContent during recomposition by calling it again with the modifier, spacing,
 * slots and flags captured when this scope was created.
 */
package ui.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import layouts.FlowRowContent

/**
 * Recompose-scope body that calls [FlowRowContent] again with the captured arguments.
 */
class SpacedContent(
    val modifier: Modifier,
    val spacing: Dp,
    val arrangement: @Composable (Int) -> Unit,
    val content: @Composable () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed value from the runtime is not used. The stored flags, with bit 0 set, pass
     * through V.t_2.o, and defaultFlags pass unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        FlowRowContent(
            modifier = modifier,
            spacing = spacing,
            arrangement = arrangement,
            content = content,
            composer,
            V.t_2.o(changedFlags or 1),
            defaultFlags
        )
    }
}
