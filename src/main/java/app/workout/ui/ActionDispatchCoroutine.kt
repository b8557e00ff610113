/*
 * Hides a modal bottom sheet, then acts on the series type. The action can be setting a flag,
 * reporting the current exercise's id and title, handing on a rest time, or starting a load of the
 * exercise with a new series.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.bodyfat.setBooleanState
import app.model2.TimeOfDay
import app.workout2.LoadExerciseWithNewSeries
import app.workout2.WorkoutExerciseViewModel
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import workout.events.SeriesType

internal class ActionDispatchCoroutine(
            private val repository: ModalBottomSheetState,
            private val state: MutableState<Boolean>,
            private val seriesType: SeriesType,
            private val viewModel: WorkoutExerciseViewModel,
            private val onRest: (TimeOfDay) -> Unit,
            private val onTitle: (String, String) -> Unit
        ) {
    suspend fun dispatch() {
        // hide suspends, so the branch below runs only after the call to hide the sheet returns.
        repository.hide()
        // Series types are matched by their position in the enum; other types do nothing
        when(seriesType.ordinal) {
            6 -> {
                setBooleanState(state, true)
            }
            22 -> {
                viewModel.currentExercise.run {
                    // The id is passed as text, and a null title is passed as an empty string.
                    onTitle(this.idExercise.toString(), this.title.orEmpty())
                }
            }
            16 -> {
                onRest.invoke(c_2.l0(viewModel.currentExercise.restTime))
            }
            17 -> {
                // The load runs in the view model's scope, so dispatch returns without waiting for
                // it to finish.
                viewModel.viewModelScope.launch {
                    LoadExerciseWithNewSeries(viewModel).invoke()
                }
            }
        }
    }
}
