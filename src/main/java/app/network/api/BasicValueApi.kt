package app.network.api

import com.zalnerix.common.entities.api.BasicValue
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** One value of the member's integrations. */
interface BasicValueApi {
    @GET
    fun fetchBasicValue(@Url url: String): Deferred<BasicValue>
}
