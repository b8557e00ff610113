/*
 * Fetches ads on the IO dispatcher and decides the home tab's next step. A new ad, whose id
 * differs from the saved one, is published as a loading TabDiaryState. An ad that was already
 * saved, or a failed fetch, moves on to facial recognition.
 */
package app.dashboard

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ads.AdsData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AdsContinuation(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form HomeViewModel launches (the view model and the coroutine's completion, unused). */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    /**
     * The scope is ignored, so launching this block simply runs the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (val adsResult = withContext(Dispatchers.IO) { FetchProfileContinuation(viewModel)() }) {
            is SuccessResult -> {
                val adsData = adsResult.data as AdsData

                // The also branch returns the non-null view model, so the elvis call runs only
                // when the ids match.
                viewModel.takeIf { it.adsRepository.adsPreferences.getSavedAdId() != adsData.id }?.also {
                    it.uiState.value = TabDiaryState(
                        loading = true,
                        adsData = adsData
                    )
                } ?: viewModel.checkFacialRecognition()
            }

            is ErrorResult -> {
                viewModel.checkFacialRecognition()
            }
        }
    }
}
