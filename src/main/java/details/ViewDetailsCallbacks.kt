package details

import app.workout4.WorkoutActions
import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * What the workout details screen (WorkoutDetailsFragment) does for the rows of its exercise
 * (app.ui.workout.ExerciseDetailAdapter, app.workout4's holders): a serie edited in its fields is
 * saved (onEditSerie), a change the exercise doesn't allow tells the member so
 * (showNotEditableDialog), and the card's back image leaves the screen (onBackClicked).
 */
interface ViewDetailsCallbacks : WorkoutActions, filter.SeriesActions {
    fun onEditSerie(editSerie: EditSerie)

    override fun showNotEditableDialog()

    fun onBackClicked()

    override fun onSerieChanged(serie: EditSerie) = onEditSerie(serie)

    override fun refresh() = showNotEditableDialog()

    override fun goBack() = onBackClicked()
}
