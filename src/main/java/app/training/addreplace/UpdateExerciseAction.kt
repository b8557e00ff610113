package app.training.addreplace

import app.bodyfat.runWithContextSuspend
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateExerciseAction(
    private val owner: AddOrReplaceViewModel,
    private val exercise: Exercise,
    private val index: Int
) {
    /**
     * Runs the request on IO, then reports the outcome as a Boolean event.
     */
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            UpdateExerciseRequest(
                owner = owner,
                exercise = exercise,
                index = index
            ).invoke()
        }
        // Any result other than SuccessResult, including errors, triggers false.
        owner.eventTrigger.setValue(result is SuccessResult)
    }
}
