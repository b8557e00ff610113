package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the serie the serie-edit screen edits: runs [WorkoutSeriesSelectJob] (loading, then the
 * serie, then loaded) in the launching coroutine. Built with a null continuation, like the
 * package's Java suspend lambdas.
 */
class SetSerieToEditCoroutine(
    private val viewModel: SerieEditViewModel,
    private val series: WorkoutSeries,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext<Unit>(scope.coroutineContext, WorkoutSeriesSelectJob(viewModel, series, null))
    }
}
