/*
 * Runs one UI action chosen by an integer kind. invoke reads, and sometimes changes, the caller's
 * MutableState and passes a value to the callback. Several kinds toggle or clear the state before
 * or after calling back, so the state and the callback work as a pair.
 */
package app.training.ui

import androidx.compose.runtime.MutableState
import app.workout.session.CalendarData2
import app.workout2.ActionsInWorkout
import app.workout2.SimpleAction
import calendar.CalendarState
import calendar.PickerOption
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import navigation.NavigationTarget
import app.model2.TimeOfDay

// Runs the UI action selected by kind, using the current value held in state.
internal class UiActionLambda(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val callback: ((Any?) -> Unit)?
) : Function0<Unit> {
    /**
     * Selects kind 15, which passes the WorkoutExerciseItem held in state and does nothing when it
     * is null.
     */
    constructor(state: MutableState<Any?>, callback: ((Any?) -> Unit)?) : this(15, state, callback)

    override fun invoke() {
        when (kind) {
            // Kinds 0 to 3 pass the raw state value. Every branch except 7 uses callback!!, so a
            // null callback throws once a call is reached.
            0 -> callback!!.invoke(state.value)
            1 -> callback!!.invoke(state.value)
            2 -> callback!!.invoke(state.value)
            3 -> callback!!.invoke(state.value)
            4 -> {
                // A new TimeOfDay is built from the state's fields, so the callback gets a
                // distinct object.
                val time = state.value as TimeOfDay
                callback!!.invoke(
                    TimeOfDay(
                        time.hours, time.minutes, time.seconds
                    )
                )
            }

            5 -> {
                state.value = false
                callback!!.invoke(NavigationTarget.INDUCTION)
            }

            6 -> {
                state.value = false
                callback!!.invoke(NavigationTarget.HOME)
            }

            7 -> {
                // The state is toggled first and the new value is reported: with true stored, the
                // state becomes false and false is passed.
                state.value = !(state.value as Boolean)
                callback?.invoke(state.value as Boolean)
            }

            8 -> callback!!.invoke(state.value as String)
            9 -> callback!!.invoke(state.value as CalendarData2)
            10 -> callback!!.invoke(((state.value as CalendarState).items).toList())
            11 -> callback!!.invoke(state.value as PickerOption)
            12 -> callback!!.invoke(state.value as MyTrainingOrderBy)
            13 -> callback!!.invoke(state.value as MyTrainingType)
            14 -> {
                // When an action is set, this only clears it. With none set, the callback gets
                // false.
                if (state.value as ActionsInWorkout? != null) {
                    state.value = null
                } else callback!!.invoke(false)
            }

            15 -> {
                val item = state.value as WorkoutExerciseItem?
                if (item != null) {
                    callback!!.invoke(item)
                }
            }

            16 -> {
                if (state.value as ActionsInWorkout? != null) {
                    state.value = null
                } else callback!!.invoke(false)
            }

            else -> {
                // With true stored, the callback gets SimpleAction.INSTANCE and then the flag
                // flips to false. With false stored, the flag only flips to true.
                if (state.value as Boolean) {
                    callback!!.invoke(SimpleAction.INSTANCE)
                }
                state.value = !(state.value as Boolean)
            }
        }
    }

}
