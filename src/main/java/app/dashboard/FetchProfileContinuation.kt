/*
 * Loads ads from the view model's ads repository and returns that Result unchanged.
 */
package app.dashboard

import app.result.Result

internal class FetchProfileContinuation(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): Result<Any?> = viewModel.adsRepository.loadAds()
}
