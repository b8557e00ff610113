package externalapps

import com.zalnerix.common.entities.api.ExternalApp
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** The member's settings for an external app, read as the app to open or as loyalty info. */
interface ExternalAppsApi {
    @GET
    fun externalApp(@Url url: String): Deferred<ExternalApp>

    @GET
    fun loyaltyInfo(@Url url: String): Deferred<LoyaltyInfoApp>
}
