/*
 * Calls assignFavoriteActivities with one activity id and returns its result untyped.
 */
package app.booking.guest

class FetchByIdContinuation(val viewModel: BookingResumeViewModel, val idActivity: Int) {
    suspend fun invoke(): Any? {
        return viewModel.assignFavoriteActivitiesRepository.assignFavoriteActivities(idActivity)
    }
}
