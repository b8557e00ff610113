package app.booking.guest

import com.zalnerix.common.data.repository.utils.UseCaseResult

class AssistantCountLoader(
    private val viewModel: BookingResumeViewModel
) {

    /**
     * Validates access for the current schedule id. Callers switch to IO.
     */
    suspend fun load(): UseCaseResult {
        return viewModel.validateAccessRepository.validateAccess(viewModel.schedule.id)
    }
}
