/*
 * Handles a choice from the options sheet of a series inside a superset: after hiding the sheet it
 * reads that series from optionsMenuManager and either fills serieToEdit or passes the series to
 * onShowManageSeriesScreen; every other SeriesType does nothing.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.mytraining.ui.EditSerieConfig
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import com.zalnerix.workout.utils.ElementsToSheetModalOptions
import workout.events.SeriesType

suspend fun superSetSerieOptions(
    stateHolder: ModalBottomSheetState,
    type: SeriesType,
    onShowManageSeriesScreen: (WorkoutSeries) -> Unit,
    optionsMenuManager: MutableState<ElementsToSheetModalOptions?>,
    serieToEdit: MutableState<EditSerieConfig?>
) {
    // Runs stateHolder.hide() before reading the menu state, so that call always happens even when
    // the type matches no branch.
    stateHolder.hide()
    val selected = optionsMenuManager.value

    // Requires a SerieExerciseInSuperSetOptionsMenu in optionsMenuManager; a null or different
    // value throws here.
    selected as ElementsToSheetModalOptions.SerieExerciseInSuperSetOptionsMenu
    val serie = selected.serie
    when (type) {
        SeriesType.EDIT_SERIE -> {
            // Same field copy as in serieOptionsMenu, differing only in isSuperSet being true.
            serieToEdit.value = EditSerieConfig(
                isSuperSet = true,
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

        SeriesType.MANAGE_SERIES -> {
            onShowManageSeriesScreen.invoke(serie)
        }

        else -> {}
    }
}
