package app.workout2

import app.result.ErrorResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only a failed request changes local state; success leaves the already-flipped flag as is.
 */
class FavoriteToggleContinuation(private val viewModel: WorkoutDetailViewModel3, private val favorite: Boolean) : suspend (CoroutineScope) -> Unit {
    /** As launched from the favourite toggle's callback, with a null continuation. */
    constructor(viewModel: WorkoutDetailViewModel3, favorite: Boolean, completion: Continuation<*>?) : this(viewModel, favorite)

    override suspend fun invoke(scope: CoroutineScope) {
    if (withContext(Dispatchers.IO) { viewModel.setFlagCoroutine(favorite) } is ErrorResult<*>) {
        // The request failed: flip the favourite flag back
        viewModel.isFavorite = !viewModel.isFavorite
        viewModel.updateState()
    }
    }
}
