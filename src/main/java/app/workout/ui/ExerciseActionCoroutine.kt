/*
 * Hides the bottom sheet, then acts on the SeriesType: INFO sets a state flag, REST_TIME and
 * EXERCISE_INFO pass data from the view model's current exercise to callbacks, and other types do
 * nothing.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.model2.TimeOfDay
import app.workout2.WorkoutExerciseViewModel
import com.bumptech.glide.c_2
import workout.events.SeriesType

suspend fun exerciseAction(stateHolder: ModalBottomSheetState, showInfoBottomSheet: MutableState<Boolean>, type: SeriesType, viewModel: WorkoutExerciseViewModel, onMyTraining: (TimeOfDay) -> Unit, onInfoDialog: (String, String) -> Unit) {
    // hide() suspends, so the branches below run only after it returns.
    stateHolder.hide()
    when (type) {
        SeriesType.INFO -> {
            showInfoBottomSheet.value = true
        }
        SeriesType.REST_TIME -> {
            onMyTraining(c_2.l0(viewModel.currentExercise.restTime))
        }
        SeriesType.EXERCISE_INFO -> {
            val idExercise = viewModel.currentExercise.idExercise.toString()
            // A null title becomes an empty string, so onInfoDialog always gets two non-null
            // strings.
            val exerciseTitle = viewModel.currentExercise.title ?: ""
            onInfoDialog(idExercise, exerciseTitle)
        }
        else -> {}
    }
}
