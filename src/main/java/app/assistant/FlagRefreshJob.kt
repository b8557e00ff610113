/*
 * Asks the view model's permission repository for the active on-boarding state, passing false, and
 * returns its result unchanged.
 */
package app.assistant

import app.result.Result

class FlagRefreshJob(
    private val viewModel: InductionAssistantViewModel
) {
    suspend fun execute(): Result<Unit>? =
        viewModel.checkPropertyPermissionRepository.checkActiveOnBoarding(false)
}
