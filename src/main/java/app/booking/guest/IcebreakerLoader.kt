/*
 * Returns the result of fetching icebreaker data through the view model's repository.
 */
package app.booking.guest

import app.result.Result

class IcebreakerLoader(
    private val viewModel: BookingResumeViewModel,
) {

    suspend fun load(): Result<*> {
        return viewModel.icebreakerRepository.fetchIcebreaker()
    }
}
