/*
 * Hands back the ads repository's loadAds result to the caller unchanged.
 */
package app.home.domain

class LoadAdsCoroutine(owner: AdsViewModel) {

    private val repo = owner.adsRepository

    suspend operator fun invoke(): app.result.Result<Any?> {
        return repo.loadAds()
    }
}
