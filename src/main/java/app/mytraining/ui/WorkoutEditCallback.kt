/*
 * Serves many UI callbacks through one (Any?) -> Unit class, where index fixes what type the
 * incoming value must be and how it is written into the single shared state. Dialog dismissals
 * store false, layout callbacks store the measured size, and text, number and flag callbacks store
 * their value. Two indices add to or remove from a list held in the state, three toggle a
 * WorkoutItem inside an ActionsInWorkout, and one opens a series editor configuration. A value of
 * the wrong type, or null, makes the cast throw.
 */
package app.mytraining.ui

import android.content.DialogInterface
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import app.workout2.ActionsInWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class WorkoutEditCallback(
    private val state: MutableState<Any?>,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0, 1 -> {
                val dialog = value as DialogInterface
                when (index) {
                    0 -> { state.value = false }
                    1 -> { state.value = false }
                }
            }
            // Indices 2 and 4 to 6 take LayoutCoordinates, 3 and 7 to 9 take text, 10, 11 and 18
            // to 20 take any Number, and 12, 13 and 15 take a WorkoutItem.
            2 -> updatePosition(value as LayoutCoordinates)
            3 -> invoke(value as String)
            4 -> updatePosition(value as LayoutCoordinates)
            5 -> updatePosition(value as LayoutCoordinates)
            6 -> updatePosition(value as LayoutCoordinates)
            7 -> invoke(value as String)
            8 -> invoke(value as String)
            9 -> invoke(value as String)
            // Number.toInt truncates, so a Double of 2.7 arrives as 2.
            10 -> updateInt((value as Number).toInt())
            11 -> updateInt((value as Number).toInt())
            12 -> updateItem(value as WorkoutItem)
            13 -> updateItem(value as WorkoutItem)
            14 -> {
                val series = value as WorkoutSeries
                // Replaces whatever the state held with a configuration whose showDialog is true
                // and whose other fields are copied from the tapped series.
                state.value = EditSerieConfig(
                    showDialog = true,
                    workoutSerieId = series.idWorkoutExercise,
                    serieNumber = series.numberSerie,
                    volumenValue = series.volumenValue,
                    volumenType = series.volumenType,
                    intensityValue = series.intensityValue,
                    intensityType = series.intensityType,
                    effortValue = series.effortValue,
                    effortType = series.effortType
                )
            }
            15 -> updateItem(value as WorkoutItem)
            // 16 and 17 store the Boolean as given, while any index outside 0 to 20 falls to the
            // last branch and stores true.
            16 -> updateFlag(value as Boolean)
            17 -> updateFlag(value as Boolean)
            18 -> updateInt((value as Number).toInt())
            19 -> updateInt((value as Number).toInt())
            20 -> updateInt((value as Number).toInt())
            else -> { updateFlag(value as Boolean) }
        }
    }

    /**
     * Every branch stores the text unchanged, so the index does not alter the result.
     */
    fun invoke(newValue: String) {
        when (index) {
            3 -> { state.value = newValue }
            7 -> { state.value = newValue }
            8 -> { state.value = newValue }
            else -> { state.value = newValue }
        }
    }

    fun updateInt(newValue: Int) {
        when (index) {
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val list = state.value as MutableList<Int>
                // Changes the list held in the state in place without reassigning state.value, and
                // keeps duplicates: adding 4 to [4] gives [4, 4].
                list.add(newValue)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val list = state.value as MutableList<Int>
                // Removes by value and only the first match: removing 3 from [3, 5, 3] gives [5,
                // 3], and a missing value changes nothing.
                list.remove(newValue)
            }
            18 -> { state.value = newValue }
            19 -> { state.value = newValue }
            else -> { state.value = newValue }
        }
    }

    fun updatePosition(newValue: LayoutCoordinates) {
        when (index) {
            // Stores the measured pixel size as a float Size, so 540 by 120 px becomes Size(540.0,
            // 120.0).
            2 -> { state.value = newValue.size.toSize() }
            4 -> { state.value = newValue.size.toSize() }
            5 -> { state.value = newValue.size.toSize() }
            else -> { state.value = newValue.size.toSize() }
        }
    }

    // Removes the item when one with the same order is already present, otherwise appends it.
    fun updateItem(newItem: WorkoutItem) {
        when (index) {
            12 -> {
                val actionInWorkoutAux = state.value as ActionsInWorkout
                // All items with a matching order are dropped: for orders [1, 2], an item of order
                // 2 yields [1] and order 3 yields [1, 2, 3]. The three branches are identical.
                val items = (state.value as ActionsInWorkout).items.any { item ->
                    item.order == newItem.order
                }
                val newList = if (items){
                    (state.value as ActionsInWorkout).items.filterNot { item ->
                        item.order == newItem.order
                    }
                }else{
                    (state.value as ActionsInWorkout).items.toMutableList().apply {
                        add(newItem)
                    }
                }
                // Writes a new ActionsInWorkout with the same action back to the state instead of
                // changing the old object.
                state.value = ActionsInWorkout(actionInWorkoutAux.action, newList)
            }
            13 -> {
                val actionInWorkoutAux = state.value as ActionsInWorkout
                val items = (state.value as ActionsInWorkout).items.any { item ->
                    item.order == newItem.order
                }
                val newList = if (items){
                    (state.value as ActionsInWorkout).items.filterNot { item ->
                        item.order == newItem.order
                    }
                }else{
                    (state.value as ActionsInWorkout).items.toMutableList().apply {
                        add(newItem)
                    }
                }
                state.value = ActionsInWorkout(actionInWorkoutAux.action, newList)

            }
            else -> {
                val actionInWorkoutAux = state.value as ActionsInWorkout
                val items = (state.value as ActionsInWorkout).items.any { item ->
                    item.order == newItem.order
                }
                val newList = if (items){
                    (state.value as ActionsInWorkout).items.filterNot { item ->
                        item.order == newItem.order
                    }
                }else{
                    (state.value as ActionsInWorkout).items.toMutableList().apply {
                        add(newItem)
                    }
                }
                state.value = ActionsInWorkout(actionInWorkoutAux.action, newList)
            }
        }
    }

    fun updateFlag(newValue: Boolean) {
        when (index) {
            16 -> { state.value = newValue }
            17 -> { state.value = newValue }
            else -> { state.value = true }
        }
    }
}
