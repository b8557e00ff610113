/*
 * Runs RegisterSportExerciseTask on Dispatchers.IO and turns its result into a Boolean on
 * presenter.sportEvents, which is true only for a SuccessResult.
 */
package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSportExerciseTask(
    private val exercise: Exercise,
    private val serie: EditSerie,
    private val presenter: ActivityEditViewModel,
    private val datePerformed: String,
    private val notes: String?,
) {

    /**
     * The network work stays inside withContext, while setValue runs afterwards on the caller's
     * context. A thrown exception skips setValue entirely instead of publishing false.
     */
    suspend fun execute() {
        presenter.sportEvents.setValue(
            withContext(Dispatchers.IO) {
                RegisterSportExerciseTask(
                    exercise, serie, presenter, datePerformed, notes
                ).execute()
            } is SuccessResult
        )
    }
}
