/*
 * Loads the current weight from the view model's repository and returns its raw result.
 */
package app.dashboard.viewmodel

class FetchDataCoroutine(private val viewModel: FitSyncViewModel) {
    suspend operator fun invoke(): Any? {
        return viewModel.currentWeightRepository.loadCurrentWeight()
    }
}
