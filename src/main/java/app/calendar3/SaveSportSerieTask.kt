/*
 * Runs RegisterActivitySerieTask on Dispatchers.IO, so the request carries idActivity and
 * typeTraining 10 rather than idSport. The result is published on presenter.sportEvents as true
 * only for a SuccessResult.
 */
package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSportSerieTask(
    private val exercise: Exercise,
    private val serie: EditSerie,
    private val presenter: ActivityEditViewModel,
    private val datePerformed: String,
    private val notes: String?,
) {

    /**
     * setValue receives the Boolean only after withContext resumes on the caller's context. An
     * exception from the task propagates, and sportEvents is left unchanged.
     */
    suspend fun execute() {
        presenter.sportEvents.setValue(
            withContext(Dispatchers.IO) {
                RegisterActivitySerieTask(
                    exercise, serie, presenter, datePerformed, notes
                ).execute()
            } is SuccessResult
        )
    }
}
