/*
 * Declares two Retrofit GETs addressed by URLs that VirtualClassUseCase builds.
 */
package app.api2

import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.VirtualClassDboItem
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** The selected center's virtual classes, grouped by category. */
interface VirtualClassApi {
    @GET
    fun getVirtualClass(@Url url: String): Deferred<List<VirtualClassDboItem>>

    /**
     * The body is one Video; an error status fails the Deferred.
     */
    @GET
    fun getVideo(@Url url: String): Deferred<Video>
}
