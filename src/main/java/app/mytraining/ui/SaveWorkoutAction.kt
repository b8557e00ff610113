/*
 * Builds a save result from three shared states and passes it to onSave. Index 0 yields an
 * EditIntervalsResult, and any other index an EditSuperSerieResult.
 */
package app.mytraining.ui

import androidx.compose.runtime.MutableState
import app.notification2.readIntState
import app.notification2.readIntValue
import forms.toSelectedIndex

class SaveWorkoutAction(
    private val onSave: (Any?) -> Unit,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> save()
            else -> save()
        }
    }

    fun save() {
        when (index) {
            0 -> {
                // stateC must hold a numeric string: "12" gives 12, while null or non-numeric text
                // throws before onSave runs.
                onSave(
                    EditIntervalsResult(
                        stateA.readIntValue(),
                        stateB.readIntState(),
                        (stateC.value as String).toInt()
                    )
                )
            }
            else -> {
                // A null name becomes empty, but the lap count is cast and parsed strictly, so bad
                // input throws here.
                val text = (stateA.value as String?).orEmpty()
                val number = (stateB.value as String).toInt()
                val selectedIndex = stateC.toSelectedIndex()
                val result = EditSuperSerieResult()
                result.name = text
                result.numLaps = number
                result.resTime = selectedIndex
                onSave(result)
            }
        }
    }
}
