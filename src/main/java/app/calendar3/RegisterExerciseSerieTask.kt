/*
 * Builds one ParamsRegisterNewActivityOrSport for an exercise serie and passes it to
 * presenter.calendar.removeActivityOrSport, returning whatever that call returns.
 * SaveExerciseSerieTask is the caller that checks the result for SuccessResult.
 */
package app.calendar3

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

class RegisterExerciseSerieTask(
    private val exercise: Exercise,
    private val serie: EditSerie,
    private val presenter: ActivityEditViewModel,
    private val datePerformed: String,
    private val notes: String?,
) {

    /**
     * Of the three ids, only idExercise is filled, and typeTraining is 12. Duration and distance
     * are copied from the serie as given, and observations is null when no notes were passed.
     */
    suspend fun execute() =
        presenter.calendar.removeActivityOrSport(
            data = ParamsRegisterNewActivityOrSport(
                idExerciseDetail = exercise.idExerciseDetail,
                idExercise = exercise.idExercise,
                idActivity = null,
                idSport = null,
                datePerformed = datePerformed,
                datePerformedSpecific = serie.datePerformed,
                duration = serie.duration,
                distance = serie.distance,
                typeTraining = 12,
                trainingDayLibraryBlock = null,
                observations = notes
            )
        )
}
