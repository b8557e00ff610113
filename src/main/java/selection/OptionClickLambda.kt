// A dropdown option's click (app.ui.lambda.ComposableContentLambda kinds 6 and 14-else): the option
// becomes the selected one, the menu closes, and the callback gets the option (kind 3) or its index
// in the options and the option (kind 4).
package selection

import androidx.compose.runtime.MutableState

class OptionClickLambda(
    val option: String,
    val onSelect: Any?,
    val options: List<*>,
    val selectedState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        selectedState.value = option
        expandedState.value = false
        when (kind) {
            4 -> (onSelect as (Any?, Any?) -> Any?).invoke(options.indexOf(option), option)
            else -> (onSelect as (Any?) -> Any?).invoke(option)
        }
    }
}
