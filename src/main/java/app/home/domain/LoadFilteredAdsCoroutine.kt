/*
 * Loads an ad off the main thread and publishes either that ad or null to the view model's
 * adsState. The loaded ad is published only when its id differs from the id that the ads
 * preferences report as current, so an ad already marked current is suppressed. A failed load also
 * clears the state.
 */
package app.home.domain

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ads.AdsData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadFilteredAdsCoroutine(private val owner: AdsViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the diary's result observer launches (the view model and the coroutine's completion, unused). */
    constructor(owner: AdsViewModel, completion: Continuation<*>?) : this(owner)

    /**
     * Lets an instance run as a coroutine body; the scope argument is ignored and the no-argument
     * invoke does the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val getAdsResult = withContext(Dispatchers.IO) {
            LoadAdsCoroutine(owner).invoke()
        }
        when (getAdsResult) {
            is SuccessResult -> {
                // Success data is cast to AdsData, so any other payload type throws
                // ClassCastException here.
                val adId = (getAdsResult.data as AdsData).id
                val newAd = if (adId != owner.adsRepository.adsPreferences.currentAdId()) {
                    getAdsResult.data
                } else {
                    null
                }
                owner.adsState.value = newAd
            }
            is ErrorResult -> {
                owner.adsState.value = null
            }
        }
    }
}
