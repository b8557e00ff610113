/*
 * Fetches historical sessions for a week and day on the IO dispatcher, then posts the data, or
 * null on ErrorResult, to the view model's event trigger.
 */
package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadWorkoutAction(
    private val owner: HistoricalSessionsViewModel,
    private val numberWeek: Int,
    private val numberDay: Int
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            LoadWorkoutRequest(
                owner = owner,
                numberWeek = numberWeek,
                numberDay = numberDay
            ).invoke()
        }

        // Only these two result types set a value; any other result leaves the trigger unchanged.
        when (result) {
            is SuccessResult -> owner.eventTrigger.setValue(result.data)
            is ErrorResult -> owner.eventTrigger.setValue(null)
        }
    }
}
