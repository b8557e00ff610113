package app.booking.guest

import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Takes the shown activity out of the favourites (FavoriteActivityDeleteSource.deleteFavoriteActivity);
 * once the server accepts it, the details state shows the schedule with isFavorite cleared. A
 * failed call leaves the flag as it was.
 */
class RemoveFavoriteTask(
    val viewModel: BookingResumeViewModel,
    val idActivity: Int,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.deleteFavoriteActivitiesRepository.deleteFavoriteActivity(idActivity)
        if (result is SuccessResult) {
            viewModel.setFavorite(false)
        }
    }
}
