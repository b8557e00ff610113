package app.api

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/** The member's icebreaker (public profile questions): read it, save it, send it. */
interface IcebreakerApi {
    @POST
    fun sendIcebreaker(@Url url: String): Deferred<Response<Unit>>

    @GET
    fun fetchIcebreaker(@Url url: String): Deferred<Response<IcebreakerDto>>

    @POST
    fun saveIcebreaker(@Url url: String, @Body icebreaker: IcebreakerDto): Deferred<Response<Unit>>
}
