/*
 * Builds one ParamsRegisterNewActivityOrSport from an exercise, an edited serie, a date and
 * optional notes. It hands that object to presenter.calendar.removeActivityOrSport and returns
 * that call's result. SaveSportSerieTask runs it on Dispatchers.IO and counts a SuccessResult as
 * success.
 */
package app.calendar3

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

class RegisterActivitySerieTask(
    private val exercise: Exercise,
    private val serie: EditSerie,
    private val presenter: ActivityEditViewModel,
    private val datePerformed: String,
    private val notes: String?,
) {

    /**
     * Of the three ids, only idActivity is set, and typeTraining is 10. datePerformed comes from
     * the constructor, while datePerformedSpecific comes from the serie.
     */
    suspend fun execute() =
        presenter.calendar.removeActivityOrSport(
            data = ParamsRegisterNewActivityOrSport(
                idExerciseDetail = exercise.idExerciseDetail,
                idExercise = null,
                idActivity = exercise.idActivity,
                idSport = null,
                datePerformed = datePerformed,
                datePerformedSpecific = serie.datePerformed,
                duration = serie.duration,
                distance = serie.distance,
                typeTraining = 10,
                trainingDayLibraryBlock = null,
                observations = notes
            )
        )
}
