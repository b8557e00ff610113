/*
 * Draws an outlined text-field decoration around the inner text field it receives, using the
 * values captured at construction. Each call first records whether that inner field changed. It
 * then either skips the group or draws the decoration box, with a container built from
 * ContainerLambda and the captured shape.
 */
package app.ui.compose3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda

class ContentWrapperLambda(
        val label: String,
        val enabled: Boolean,
        val visible: Boolean,
        val style: VisualTransformation,
        val modifier: MutableInteractionSource,
        val expanded: Boolean,
        val slotOne: (Composer, Int) -> Unit,
        val slotTwo: (Composer, Int) -> Unit,
        val slotThree: (Composer, Int) -> Unit,
        val slotFour: (Composer, Int) -> Unit,
        val sheetState: TextFieldColors,
        val theme: Shape,
) : Lambda<Unit>(3), Function3<(Composer, Int) -> Unit, Composer, Int, Unit> {
    override fun invoke(p1: (Composer, Int) -> Unit, p2: Composer, p3: Int) {
        var p3 = p3
        // When p1's three flag bits (mask 0xE) are unset, the composer is asked whether p1
        // changed, and the answer is recorded as 4 for changed or 2 for unchanged.
        if ((p3 and 0xE) == 0) {
            p3 = p3 or if (p2.changed(p1)) 4 else 2
        }
        // Drawing is skipped only when the composer is skipping and the masked flags equal 18. For
        // example, p3 = 0x12 can skip, while p3 = 4 gives 4 and 0x5B = 0 and always draws.
        if ((p3 and 0x5B) != 18 || !p2.skipping) {
            val u = theme
            val cc = composableLambda(
                    p2,
                    -1823843281,
                    true,
                    ContainerLambda(enabled, expanded, modifier, sheetState, u, 0),
            )
            // p1's flags move three bits up into the 0x70 slot of the second argument, so p3 = 4
            // becomes 0x20.
            TextFieldDefaults.OutlinedTextFieldDecorationBox(
                    label,
                    p1,
                    enabled,
                    visible,
                    style,
                    modifier,
                    expanded,
                    slotOne,
                    slotTwo,
                    slotThree,
                    slotFour,
                    sheetState,
                    null,
                    cc,
                    p2,
                    (p3 shl 3) and 0x70,
                    0x6C00,
                    0x1000,
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
