package api

import com.zalnerix.common.entities.api.ads.AdsData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The ad to show next; the id of the ad shown last goes along when there is one. */
interface AdsApi {
    @GET
    fun getAds(@Url url: String, @Query("idAds") idAds: String?): Deferred<AdsData?>
}
