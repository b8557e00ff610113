/*
 * Handles a choice from a series options sheet: it hides the sheet, reads the series held in
 * optionsMenuManager, then edits, shows info for, adds after, or manages it by SeriesType. Results
 * leave through serieToEdit, the two callbacks, or a coroutine on the view model's scope.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.mytraining.ui.EditSerieConfig
import app.workout2.AddSeriesCoroutine
import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import kotlinx.coroutines.launch
import workout.events.SeriesType

suspend fun serieOptionsMenu(
    stateHolder: ModalBottomSheetState,
    type: SeriesType,
    onShowManageSeriesScreen: (WorkoutSeries) -> Unit,
    addSerie: WorkoutExerciseViewModel,
    infoDialog: (String, String) -> Unit,
    optionsMenuManager: MutableState<ElementsToSheetModalOptions?>,
    serieToEdit: MutableState<EditSerieConfig?>
) {
    stateHolder.hide()
    val local = optionsMenuManager.value

    // Requires a SerieOptionsMenu in optionsMenuManager; a null or different value throws here,
    // after the sheet is already hidden.
    local as ElementsToSheetModalOptions.SerieOptionsMenu
    val serie = local.serie
    when (type) {
        SeriesType.EDIT_SERIE -> {
            // isSuperSet is false; the other fields copy the series unchanged.
            serieToEdit.value = EditSerieConfig(
                isSuperSet = false,
                exerciseId = serie.idWorkoutExercise,
                serie = serie.numberSerie,
                volumenValue = serie.volumenValue,
                volumenType = serie.volumenType,
                intensityValue = serie.intensityValue,
                intensityType = serie.intensityType,
                effortValue = serie.effortValue,
                effortType = serie.effortType
            )
        }

        SeriesType.EXERCISE_INFO -> {
            val idExercise = addSerie.currentExercise.idExercise.toString()
            val exerciseTitle = addSerie.currentExercise.title ?: ""
            infoDialog(idExercise, exerciseTitle)
        }

        SeriesType.ADD_NEW_SERIE -> {
            val exerciseSize = serie.numberSerie
            // Launched on viewModelScope, not the caller's scope, so adding continues if this
            // coroutine is cancelled; numberSerie is passed as exerciseSize.
            addSerie.viewModelScope.launch {
                AddSeriesCoroutine(addSerie, exerciseSize)
            }
        }
        // Types not handled here fall through with no effect once stateHolder.hide() has run.
        SeriesType.MANAGE_SERIES -> {
            onShowManageSeriesScreen.invoke(serie)
        }

        else -> {}
    }
}
