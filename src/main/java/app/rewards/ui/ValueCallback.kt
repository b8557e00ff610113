/*
 * Handles a value reported by a UI control. caseIndex decides the expected type, how the value is
 * stored in state and what reaches callback. A value of the wrong type throws ClassCastException
 * before state changes.
 */
package app.rewards.ui

import androidx.compose.runtime.MutableState
import app.common.IndexedOption
import app.model2.TimeOfDay
import app.model.TimeSelection
import navigation.NavigationTarget
import app.ui.state.StateValues

class ValueCallback(
    val caseIndex: Int,
    val state: MutableState<Any?>,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (caseIndex) {
            0 -> {
                state.value = any as String
                callback(state.value)
            }
            1 -> {
                val actionNav = any as NavigationTarget
                when (actionNav) {
                    // The history tab only sets state to true and never reaches callback; other
                    // targets leave state alone.
                    NavigationTarget.RL_HISTORY_TAB -> {
                        state.value = true
                    }
                    else -> {
                        callback(actionNav)
                    }
                }
            }
            2, 3 -> {
                state.value = any as TimeSelection
                callback(state.value)
            }
            4 -> {
                // callback runs before state flips, so it runs while state still holds the old
                // boolean.
                callback(any as List<*>)
                state.value = !StateValues.booleanValue(state)
            }
            5 -> {
                val intValue = (any as Number).toInt()
                state.value = intValue
                // state keeps the raw index, while callback gets the IndexedOption for it.
                callback(IndexedOption.fromIndex(intValue))
            }
            else -> {
                state.value = any as TimeOfDay
                callback(state.value)
            }
        }
    }
}
