/*
 * Forwards a two-argument callback to k_2.d with all sixteen captured values. invoke casts p1 to
 * the Composer and drops the int value of p2. It copies the first thirteen fields into locals in
 * declaration order and passes them positionally, followed by the composer and three int
 * arguments.
 */
package app.ui.lambdas

import app.scroll.FlingHandler
import app.ui.compose.Arrangement
import app.ui.compose.HorizontalArrangement
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.Composer
import ui.HorizontalAlignment
import ui.Modifier2
import ui.VerticalAlignment

/**
 * Field names do not match their types here: state holds the Modifier2 and layout holds the
 * LazyListState. Only the position of each field in the call below ties it to its role.
 */
internal class UpdateScopeLambda(
    private val state: Modifier2,
    private val layout: LazyListState,
    private val style: PaddingValues,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val colors: FlingHandler,
    private val readOnly: Boolean,
    private val flags: Int,
    private val padding: HorizontalAlignment,
    private val shape: Arrangement,
    private val border: VerticalAlignment,
    private val textStyle: HorizontalArrangement,
    private val onChange: Function1<Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
    private val modifierFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Number or the cast throws; its int value is unused.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The local names follow a different scheme from the fields (composer2 holds state, flags
        // holds layout). Argument order, not names, decides what k_2.d receives, so reordering
        // these lines changes the call.
        val composer2 = state
        val flags = this.layout
        val padding = this.style
        val enabled = this.enabled
        val visible = this.visible
        val colors = this.colors
        val readOnly = this.readOnly
        val flags2 = this.flags
        val padding2 = this.padding
        val shape = this.shape
        val border = this.border
        val textStyle = this.textStyle
        val onChange = this.onChange
        // Only changed gets its low bit set before V.t_2.o, so 4 becomes 5. defaults goes through
        // V.t_2.o unchanged, and modifierFlags is passed raw as the last argument.
        val changed2 = V.t_2.o(changed or 1)
        val changed3 = defaults
        kotlin.jvm.internal.k_2.d(composer2, flags, padding, enabled, visible, colors, readOnly, flags2, padding2, shape, border, textStyle, onChange, composer, changed2, V.t_2.o(changed3), modifierFlags)
        // The result of k_2.d is discarded.
        return Unit
    }
}
