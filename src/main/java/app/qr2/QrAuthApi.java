/*
 * Retrofit POST that sends a QrAuthAccess as the request body to a full URL and returns the raw
 * Response, so callers can check its status.
 */
package app.qr2;

import com.zalnerix.common.entities.api.qr.QrAuthAccess;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.Unit;

public interface QrAuthApi {
  @POST
  Deferred<Response<Unit>> postQrAuth(@Url String qrUrl, @Body QrAuthAccess qrAuthAccess);
}
