@file:JvmName("ActionKt")

package app.actions

import androidx.compose.runtime.MutableState
import com.zalnerix.common.customutils.CustomCompactSwitch

/** Stores [value] in this flag state. */
@Suppress("UNCHECKED_CAST")
fun MutableState<*>.updateBooleanFlag(value: Boolean) {
    (this as MutableState<Any?>).value = value
}

/** Data binding adapter: the compact switch in [color]; 0 (no colour bound yet) keeps its own. */
fun setCompactSwitchIndex(view: CustomCompactSwitch, color: Int) {
    if (color != 0) view.setCustomSwitchColor(color)
}
