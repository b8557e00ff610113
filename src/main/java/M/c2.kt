// Bridge to the real library API (androidx.compose.material.ModalBottomSheetLayout) for the decompiled code that
// passes the Composer and the changed/default flags by hand, which Kotlin cannot do for a library composable.
// Colours come packed in a Long; a set bit in `default` keeps the library's own default.
package M

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
object c2 {
    /**
     * ModalBottomSheetLayout(sheetContent, modifier, sheetState, sheetGesturesEnabled, sheetShape,
     * sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor, content), arguments in the
     * library's order.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        sheetContent: Any, modifier: Modifier?, sheetState: ModalBottomSheetState, sheetGesturesEnabled: Boolean,
        sheetShape: Shape?, sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long,
        scrimColor: Long, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        val body: @Composable () -> Unit = {
            val background = if (given(6)) Color(sheetBackgroundColor.toULong()) else MaterialTheme.colors.surface
            ModalBottomSheetLayout(
                sheetContent = if (sheetContent is ComposableLambda) { { sheetContent(this, currentComposer, 0); Unit } } else sheetContent as @Composable ColumnScope.() -> Unit,
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                sheetGesturesEnabled = !given(3) || sheetGesturesEnabled,
                sheetShape = sheetShape ?: MaterialTheme.shapes.large,
                sheetElevation = if (given(5)) sheetElevation.dp else ModalBottomSheetDefaults.Elevation,
                sheetBackgroundColor = background,
                sheetContentColor = if (given(7)) Color(sheetContentColor.toULong()) else contentColorFor(background),
                scrimColor = if (given(8)) Color(scrimColor.toULong()) else ModalBottomSheetDefaults.scrimColor,
                content = content as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
