/*
 * Handles a menu option chosen for an exercise inside a super serie. Each call launches a
 * coroutine on the bottom sheet state and reads the exercise and super serie from optionsState. It
 * then routes on the option's ordinal to a view model call, one of the injected callbacks, or a
 * write to resultState. optionsState must hold a SuperSerieAndExercise when the option arrives,
 * and unlisted ordinals do nothing beyond launching the sheet coroutine.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workout.StateWorkoutUI
import workout.WorkoutEditorViewModel
import workout.events.ExerciseSuperSerieEvent
import workout.events.SuperSerieAndExercise
import workout.events.WorkoutItemEvent
import workout.events.SeriesType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlin.Pair

class WorkoutActionHandler3(
    private val scope: CoroutineScope,
    private val onShowDetail: (WorkoutExerciseItem, WorkoutSuperSerieItem, Boolean) -> Unit,
    private val onAction: (WorkoutSuperSerieItem, WorkoutExerciseItem) -> Unit,
    private val repository: WorkoutEditorViewModel,
    private val flowState: ModalBottomSheetState,
    private val optionsState: MutableState<WorkoutItemEvent?>,
    private val selectedState: State<StateWorkoutUI>,
    private val resultState: MutableState<ExerciseSuperSerieEvent?>,
    private val onDismiss: (Pair<*, *>, WorkoutSuperSerieItem) -> Unit,
    private val kind: Int,
) : (SeriesType) -> Unit {
    override fun invoke(action: SeriesType) {
        when (this.kind) {
            // Kind 0 maps to inner kind 0 and every other kind maps to 2; the inner kind picks the
            // sheet coroutine and is also passed to ResultCallback.
            0 -> this.handleAction(action, 0)
            else -> this.handleAction(action, 2)
        }
    }

    private fun handleAction(action: SeriesType, kind: Int) {
        if (kind == 0) {
            // CollectSuspend hides the sheet, and launch returns at once, so the option below is
            // handled without waiting for the hide to finish.
            this.scope.launch(block = CollectSuspend(this.flowState))
        } else {
            this.scope.launch(block = WorkoutDetailViewModel(this.flowState))
        }
        // The cast on the next line throws if optionsState is null or holds another
        // WorkoutItemEvent type.
        val value = this.optionsState.value as WorkoutItemEvent?
        val options = value as SuperSerieAndExercise
        val exercise = options.exercise
        val superSerie = options.superSerie
        // Branches on the chosen menu option's position in its enum
        when (action.ordinal) {
            2 -> {
                // Marks the exercise completed within its super serie, with null as the last
                // argument.
                this.repository.onWorkoutSeriesAction(superSerie, exercise, StateExercise.COMPLETED, null)
            }
            10 -> {
                val workoutUI = this.selectedState.value as StateWorkoutUI
                // Passes whether the screen is currently in edit mode, together with the exercise
                // and its super serie.
                this.onShowDetail.invoke(exercise, superSerie, workoutUI.isEditMode)
            }
            11 -> {
                this.onAction.invoke(superSerie, exercise)
            }
            4 -> {
                // The only effect is a new ExerciseSuperSerieEvent in resultState, so anything
                // observing that state reacts to it.
                this.resultState.value = ExerciseSuperSerieEvent(exercise, superSerie)
            }
            20 -> {
                // The selection result reaches onDismiss, paired with this exercise's super serie
                // through ResultCallback.
                this.repository.selectExerciseAndInitToSeat(
                    exercise,
                    superSerie,
                    ResultCallback(this.onDismiss, options, kind),
                )
            }
            8 -> {
                // Exercises whose platform type is N0T_INTEGRATION are removed from the super
                // serie, and every other platform type is added to it.
                if (exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) {
                    this.repository.deleteExerciseFromSuperSerie(exercise, superSerie)
                } else {
                    this.repository.addExerciseToSuperSerie(exercise, superSerie)
                }
            }
        }
    }
}
