package app.workout2

import app.result.ErrorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Only a failed request changes local state; success leaves the already-flipped flag as is.
 */
suspend fun FavoriteToggleContinuation(viewModel: WorkoutDetailViewModel3, favorite: Boolean) {
    if (withContext(Dispatchers.IO, SetFlagCoroutine(viewModel, favorite)) is ErrorResult) {
        // The request failed: flip the favourite flag back
        viewModel.isFavorite = !viewModel.isFavorite
        viewModel.updateState()
    }
}
