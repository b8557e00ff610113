/*
 * Change handler that stores each new value in callback. Kind 0 handles text values. Other kinds
 * handle picker items, forward them and reset listener to false.
 */
package app.request

import app.picker.PickerItem
import app.textfield.TextValue
import androidx.compose.runtime.MutableState

class UpdateCallback(
    val value: (Any?) -> Unit,
    val callback: MutableState<Any?>,
    val listener: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val captured = p1 as TextValue
                // The whole TextValue is stored even when its text matches the last one.
                callback.value = captured
                // Only report the text when it differs from the last one seen
                val flag = listener.value != captured.content.text
                listener.value = captured.content.text
                if (flag) value.invoke(captured.content.text)
            }
            else -> {
                val captured = p1 as PickerItem
                callback.value = captured
                value.invoke(captured)
                listener.value = false
            }
        }
    }
}
