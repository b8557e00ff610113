/*
 * Turns a SeriesType callback into a coroutine launch: each invoke starts a new coroutine in
 * coroutineScope, running exerciseAction when modeMode is 0 and alternateExerciseAction for any
 * other value, with the same sheet state, view model, callbacks and flag.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.model2.TimeOfDay
import app.workout2.WorkoutExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workout.events.SeriesType

class ExerciseActionHandler(
    private val modeMode: Int,
    private val coroutineScope: CoroutineScope,
    private val stateHolder: ModalBottomSheetState,
    private val workoutExerciseViewModel: WorkoutExerciseViewModel,
    private val onMyTraining: (TimeOfDay) -> Unit,
    private val onInfoDialog: (String, String) -> Unit,
    private val showInfoBottomSheet: MutableState<Boolean>
) : (SeriesType) -> Unit {
    /**
     * Returns as soon as launch is called, so the sheet hide and action run later; two quick calls
     * start two independent coroutines, and a cancelled scope runs neither body.
     */
    override fun invoke(action: SeriesType) {
        when (modeMode) {
            0 -> coroutineScope.launch {
                exerciseAction(stateHolder, showInfoBottomSheet, action, workoutExerciseViewModel, onMyTraining, onInfoDialog)
            }
            else -> coroutineScope.launch {
                alternateExerciseAction(stateHolder, showInfoBottomSheet, action, workoutExerciseViewModel, onMyTraining, onInfoDialog)
            }
        }
    }
}
