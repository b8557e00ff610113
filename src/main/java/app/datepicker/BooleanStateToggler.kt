/*
 * Sets a shared nullable Boolean state to true, false or null, or flips it, depending on the
 * caseIndex fixed at construction.
 */
package app.datepicker

import androidx.compose.runtime.MutableState

class BooleanStateToggler(
    private val state: MutableState<Boolean?>,
    private val caseIndex: Int,
    ) : () -> Unit {
    override operator fun invoke() {
        when (caseIndex) {

            0, 2, 7, 14, 19, 20 -> {
                state.value = true
            }

            18 -> {
                state.value = null
            }

            23, 25, 26, 28 -> {
                // Flipping casts the current value to Boolean, so it throws if the state is null,
                // as it is after case 18.
                state.value = !(state.value as Boolean)
            }

            1, 3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 15, 16, 17, 21, 22, 24, 27 -> {
                state.value = false
            }

            else -> {
                state.value = !(state.value as Boolean)
            }
        }
    }
}
