/*
 * Retrofit GET endpoints for QR data; each call takes the full request URL and returns a Deferred
 * for the caller to await.
 */
package app.qr2;

import com.zalnerix.common.entities.api.qr.GarveTraDto;
import com.zalnerix.common.entities.api.qr.QrWithTimeOfLife;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface QrApi {
  @GET
  Deferred<GarveTraDto> fetchGarveTra(@Url String qrUrl);

  @GET
  Deferred<QrWithTimeOfLife> fetchQrWithTimeOfLife(@Url String qrUrl);
}
