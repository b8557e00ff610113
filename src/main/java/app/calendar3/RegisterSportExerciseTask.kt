/*
 * Builds one ParamsRegisterNewActivityOrSport for a sport exercise and passes it to
 * presenter.calendar.removeActivityOrSport. SaveSportExerciseTask calls it inside Dispatchers.IO
 * and counts the returned value as success when it is a SuccessResult.
 */
package app.calendar3

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.calendar.ParamsRegisterNewActivityOrSport
import com.zalnerix.common.entities.api.training.series.EditSerie

class RegisterSportExerciseTask(
    private val exercise: Exercise,
    private val serie: EditSerie,
    private val presenter: ActivityEditViewModel,
    private val datePerformed: String,
    private val notes: String?,
) {

    /**
     * Of the three ids, only idSport is filled, and typeTraining is 6. trainingDayLibraryBlock is
     * null here, as in the activity and exercise variants.
     */
    suspend fun execute() =
        presenter.calendar.removeActivityOrSport(
            data = ParamsRegisterNewActivityOrSport(
                idExerciseDetail = exercise.idExerciseDetail,
                idExercise = null,
                idActivity = null,
                idSport = exercise.idSport,
                datePerformed = datePerformed,
                datePerformedSpecific = serie.datePerformed,
                duration = serie.duration,
                distance = serie.distance,
                typeTraining = 6,
                trainingDayLibraryBlock = null,
                observations = notes
            )
        )
}
