/*
 * Stores the favourite flag through the repository on the IO dispatcher. On success it copies the
 * flag into the header and fetches the workout again; on failure it only raises the favourite
 * error alert. Its invoke just calls run.
 */
package workout

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WorkoutStateUpdateContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val isChecked: Boolean
) : suspend (CoroutineScope) -> Unit {
    /** As launched from the favourite checkbox's callback, with a null continuation. */
    constructor(viewModel: WorkoutEditorViewModel, isChecked: Boolean, completion: Continuation<*>?) : this(viewModel, isChecked)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            viewModel.workoutRepository.setWorkoutFavorite(
                workoutId = viewModel.workoutId,
                favorite = isChecked
            )
        }

        // The header changes only after the repository succeeds, so a failure leaves the old flag
        // in headerState.
        if (result is SuccessResult) {
            viewModel.headerState.isFavorite = isChecked
            viewModel.fetchWorkout()
        } else {
            viewModel.workoutStateFlow.value = WorkoutState(
                favoriteErrorAlert = true
            )
        }
    }
}
