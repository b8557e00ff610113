/*
 * Handles picking a sport distance type: it stores the chosen text, sets the flag state to false,
 * and then reports the matching enum constant.
 */
package app.mytraining.ui

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType

class SportTypeSelectAction(
    private val text: String,
    private val onSelect: (SportDistanceType) -> Unit,
    private val typeIndex: Int,
    private val textState: MutableState<Any?>,
    private val flagState: MutableState<Any?>
) : () -> Unit {

    override fun invoke() {
        textState.value = text
        flagState.value = false
        // typeIndex is a position in declaration order, and a value outside the range throws.
        onSelect(SportDistanceType.values()[typeIndex])
    }
}
