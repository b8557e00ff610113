package app.obsalin.actions

import app.workout4.WorkoutActions
import com.zalnerix.common.entities.api.training.series.EditSerie

/**
 * What the ObsaLin exercise-detail screen (ObsaLinExerciseDetailsFragment) does for the rows of
 * ExerciseDetailsAdapter: its exercises can't be edited there, so the edit button and the image
 * (WorkoutActions.refresh) show the not-editable dialog, the back image (goBack) closes the screen,
 * and an edited serie row (onSerieChanged) is handed to onSerieEdited.
 */
interface ExerciseDetailsActions : WorkoutActions {
    fun closeHost()

    override fun showNotEditableDialog()

    fun onSerieEdited(editSerie: EditSerie)

    override fun refresh() = showNotEditableDialog()

    override fun goBack() = closeHost()

    override fun onSerieChanged(serie: EditSerie) = onSerieEdited(serie)
}
