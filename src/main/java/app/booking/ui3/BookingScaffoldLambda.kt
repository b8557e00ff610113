/*
 * Draws a text field. invoke builds three things from the captured values and passes them, with
 * the rest, to BasicTextField: a field modifier, a solid cursor brush and a remembered decoration
 * lambda. A single flag, enabled, switches both the extra accessibility semantics and the error
 * cursor color, so those two always change together. The decoration lambda holds all the slot
 * lambdas together with uiState and background. It is obtained through ComposableLambdas.remember
 * with a fixed integer key.
 */
package app.booking.ui3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.resources.stringResource
import app.ui.runtime.ComposableLambdas
import app.ui.screens.TextSemanticsLambda
import app.ui.text.BasicTextField

class BookingScaffoldLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val uiState: FieldColors,
    val title: String,
    val onClick: (String) -> Unit,
    val selected: Boolean,
    val readOnly: Boolean,
    val textStyle: TextStyle,
    val colors: KeyboardOptions,
    val shape: KeyboardActions,
    val isExpanded: Boolean,
    val minHeight: Int,
    val maxHeight: Int,
    val fontWeight: VisualTransformation,
    val borderShape: MutableInteractionSource,
    val leadingSlot: (Composer, Int) -> Unit,
    val trailingSlot: (Composer, Int) -> Unit,
    val supportingSlot: (Composer, Int) -> Unit,
    val prefixSlot: (Composer, Int) -> Unit,
    val placeholderSlot: (Composer, Int) -> Unit,
    val counterSlot: (Composer, Int) -> Unit,
    val footerSlot: (Composer, Int) -> Unit,
    val background: Shape
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the lowest two bits of changed equal 2 and the composer
        // reports it is skipping. For example, changed = 6 gives 6 and 3 = 2, so a skipping
        // composer jumps to the group end without rebuilding the field.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The string is read on every pass, even though only the enabled branch below uses it.
            val errorMessage = stringResource(2131951836, composer)
            // In the error state the field announces the error message to accessibility services.
            val fieldModifier = (if (enabled) modifier.semantics(false, TextSemanticsLambda(errorMessage, 8)) else modifier)
                .defaultMinSize(FieldDefaults.minWidth, FieldDefaults.minHeight)
            // A true enabled selects errorCursorColor, matching the error semantics added above. A
            // false enabled selects cursorColor.
            val cursorColor = if (enabled) uiState.errorCursorColor else uiState.cursorColor
            val cursorBrush = SolidColor(cursorColor)
            // The decoration lambda receives the title, the selected and isExpanded flags,
            // fontWeight, borderShape, enabled, every slot lambda, background and uiState. It is
            // handed to BasicTextField right after the cursor brush.
            val decoration = ComposableLambdas.remember(
                -288211827,
                FieldDecorationLambda(
                    title, selected, isExpanded, fontWeight, borderShape, enabled, leadingSlot, trailingSlot,
                    supportingSlot, prefixSlot, placeholderSlot, counterSlot, footerSlot, background, uiState
                ),
                composer
            )
            // The fields named colors and shape actually carry the KeyboardOptions and
            // KeyboardActions values. Both are passed through unchanged, alongside fieldModifier,
            // cursorBrush and decoration.
            BasicTextField(
                title, onClick, fieldModifier, selected, readOnly, textStyle, colors, shape, isExpanded, minHeight,
                maxHeight, fontWeight, null, borderShape, cursorBrush, decoration, composer, 0, 196608, 4096
            )
        }
    }
}
