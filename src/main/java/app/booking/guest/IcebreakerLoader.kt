package app.booking.guest

import com.zalnerix.common.data.repository.utils.UseCaseResult

class IcebreakerLoader(
    private val viewModel: BookingResumeViewModel,
) {

    /**
     * Does no dispatcher switch; callers run it on IO.
     */
    suspend fun load(): UseCaseResult {
        return viewModel.icebreakerRepository.fetchIcebreaker()
    }
}
