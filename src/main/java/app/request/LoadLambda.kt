/*
 * Captures every argument of a text field composable call and replays it as a (Composer, Int)
 * function. A kind tag picks the target. kind 0 is MealsState.valueField, kind 1 is
 * MealsState.textField, and any other kind is CoreTextFields.coreTextField. invoke casts value and
 * meta back to the types that the chosen target expects.
 */
package app.request

import app.graphics.Brush
import app.interaction.InteractionSource
import app.textfield.InputOptions
import app.textfield.TextValue
import app.textfield.VisualTransform
import androidx.compose.ui.text.TextLayoutResult
import app.textinput.TextStyle
import androidx.compose.runtime.Composer
import app.ui.compose.updateChangedFlags
import app.ui.modifier.Modifier
import com.bumptech.glide.CoreTextFields

// Re-runs one of the text field composables with the captured arguments.
class LoadLambda private constructor(
    val kind: Int,
    val value: Any?,
    val renderer: (Any?) -> Unit,
    val store: Modifier,
    val flag: Boolean,
    val uri: Boolean,
    val style: TextStyle,
    val meta: Any?,
    val actions: ActionHandler,
    val singleLine: Boolean,
    val width: Int,
    val height: Int,
    val placeholder: VisualTransform,
    val listener: (TextLayoutResult) -> Unit,
    val result: InteractionSource,
    val imageVector: Brush,
    val transform: (Any?, Any?, Any?) -> Unit,
    val sizeA: Int,
    val sizeB: Int,
    val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Follows the core field's parameter order and fixes kind at 2, so invoke always takes the
     * else branch.
     */
    constructor(
        value: TextValue,
        renderer: (Any?) -> Unit,
        store: Modifier,
        style: TextStyle,
        placeholder: VisualTransform,
        listener: (TextLayoutResult) -> Unit,
        result: InteractionSource,
        imageVector: Brush,
        flag: Boolean,
        width: Int,
        height: Int,
        meta: InputOptions,
        actions: ActionHandler,
        uri: Boolean,
        singleLine: Boolean,
        transform: (Any?, Any?, Any?) -> Unit,
        sizeA: Int,
        sizeB: Int,
        flags: Int
    ) : this(
        2, value, renderer, store, flag, uri, style, meta, actions, singleLine, width, height,
        placeholder, listener, result, imageVector, transform, sizeA, sizeB, flags
    )

    /**
     * With kind 0, value must be a TextValue. With kind 1, value must be a String. Both read meta
     * as FieldOptions.
     */
    constructor(
        value: Any?,
        renderer: (Any?) -> Unit,
        store: Modifier,
        flag: Boolean,
        uri: Boolean,
        style: TextStyle,
        meta: FieldOptions,
        actions: ActionHandler,
        singleLine: Boolean,
        width: Int,
        height: Int,
        placeholder: VisualTransform,
        listener: (TextLayoutResult) -> Unit,
        result: InteractionSource,
        imageVector: Brush,
        transform: (Any?, Any?, Any?) -> Unit,
        sizeA: Int,
        sizeB: Int,
        flags: Int,
        kind: Int
    ) : this(
        kind, value, renderer, store, flag, uri, style, meta, actions, singleLine, width, height,
        placeholder, listener, result, imageVector, transform, sizeA, sizeB, flags
    )

    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of sizeA is set before it goes to V.t_2.o. For example, 4 becomes 5 and 5
        // stays 5. sizeB is passed on as it is.
        val scale0 = V.t_2.o(sizeA or 1)
        val scale1 = V.t_2.o(sizeB)
        // The casts rely on the constructor having paired kind with matching value and meta types.
        // A mismatch throws ClassCastException here.
        when (kind) {
            0 -> MealsState.valueField(value as TextValue, renderer, store, flag, uri, style, meta as FieldOptions, actions, singleLine, width, height, placeholder, listener, result, imageVector, transform, composer, scale0, scale1, flags)
            1 -> MealsState.textField(value as String, renderer, store, flag, uri, style, meta as FieldOptions, actions, singleLine, width, height, placeholder, listener, result, imageVector, transform, composer, scale0, scale1, flags)
            else -> CoreTextFields.coreTextField(value as TextValue, renderer, store, style, placeholder, listener, result, imageVector, flag, width, height, meta as InputOptions, actions, uri, singleLine, transform, composer, scale0, scale1, flags)
        }
    }
}
