/*
 * One GET with per-call headers from a map; the parsed list is nullable, so callers must handle an
 * absent list.
 */
package app.api

import com.zalnerix.common.entities.api.CentersData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

/** The centers the member belongs to. */
interface CentersApi {
    @GET
    fun fetchCenters(@Url url: String, @HeaderMap headers: Map<String, String>): Deferred<List<CentersData>?>
}
