/*
 * Runs RegisterExerciseSerieTask on Dispatchers.IO and publishes true on presenter.sportEvents
 * when its result is a SuccessResult, and false otherwise.
 */
package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveExerciseSerieTask(
    private val exercise: Exercise,
    private val serie: EditSerie,
    private val presenter: ActivityEditViewModel,
    private val datePerformed: String,
    private val notes: String?,
) {

    /**
     * setValue is called after withContext returns, back on the caller's context. If the task
     * throws, the exception reaches the caller and sportEvents is not set.
     */
    suspend fun execute() {
        presenter.sportEvents.setValue(
            withContext(Dispatchers.IO) {
                RegisterExerciseSerieTask(
                    exercise, serie, presenter, datePerformed, notes
                ).execute()
            } is SuccessResult
        )
    }

}
