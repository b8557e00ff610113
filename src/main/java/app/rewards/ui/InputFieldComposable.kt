/*
 * Stores the ten arguments for BindingAdapter.showTwoChoiceAlert and replays each one under its
 * own parameter name when the object is invoked as a composable.
 */
package app.rewards.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.booking.ui4.BindingAdapter

class InputFieldComposable(
    private val modifier: Modifier,
    private val label: String,
    private val enabled: Boolean,
    private val leadingIcon: () -> Unit,
    private val trailingIcon: String,
    private val isError: Boolean,
    private val supportingText: Long,
    private val visualTransformation: Long,
    private val keyboardOptions: () -> Unit,
    private val keyboardActions: Boolean
) {

    @Composable
    operator fun invoke() {
        // The field types follow this function's parameters, not their names: trailingIcon is a
        // String, supportingText and visualTransformation are Longs, keyboardOptions is a lambda
        // and keyboardActions is a Boolean.
        BindingAdapter.showTwoChoiceAlert(
            modifier = modifier,
            label = label,
            enabled = enabled,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            supportingText = supportingText,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions
        )
    }

}
