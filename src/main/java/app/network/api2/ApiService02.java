/*
 * Retrofit service with one GET call whose address the caller passes in full, returning a Deferred
 * response holding CustomAppDto.
 */
package app.network.api2;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlinx.coroutines.Deferred;

public interface ApiService02 {
  @GET
  Deferred<Response<CustomAppDto>> fetchCustomApp(@Url String endpoint);
}
