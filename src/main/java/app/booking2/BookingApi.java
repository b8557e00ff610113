/*
 * Retrofit POST that sends BookingParams as the JSON body to a full URL chosen by the caller. Its
 * Deferred completes with Unit.
 */
package app.booking2;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.BookingParams;

import kotlinx.coroutines.Deferred;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BookingApi {
    @POST
    Deferred<Unit> postBooking(@Url String str, @Body BookingParams bookingParams);
}
