/*
 * Runs RegisterActivityAction on Dispatchers.IO and reports the outcome as a Boolean on
 * presenter.activityEvents.
 */
package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.api.training.series.EditSerie
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterSportSerieTask(
    private val exerciseId: Long,
    private val sport: Sport,
    private val serie: EditSerie,
    private val presenter: ActivityEditViewModel,
    private val datePerformed: String,
) {

    /**
     * withContext suspends until the action finishes and then resumes on the caller's context, so
     * setValue runs there and not on an IO thread. Any result other than SuccessResult becomes
     * false, and an exception from the action propagates so that nothing is set.
     */
    suspend fun execute() {
        presenter.activityEvents.setValue(
            withContext(Dispatchers.IO) {
                RegisterActivityAction(
                    exerciseId,
                    sport,
                    serie,
                    presenter,
                    datePerformed
                ).execute()
            } is SuccessResult
        )
    }
}
