/*
 * Asks the view model's access repository to validate access for the current schedule's id.
 */
package app.booking.guest

import app.result.Result

class AssistantCountLoader(
    private val viewModel: BookingResumeViewModel
) {

    suspend fun load(): Result<*> {
        return viewModel.validateAccessRepository.validateAccess(viewModel.schedule.id)
    }
}
