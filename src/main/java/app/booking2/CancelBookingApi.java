/*
 * Two Retrofit POST calls. Each sends a CancelBookingGuest body to a URL chosen by the caller, and
 * each completes with Unit. The two share the same signature and differ only in name.
 */
package app.booking2;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.CancelBookingGuest;

import kotlinx.coroutines.Deferred;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CancelBookingApi {
    @POST
    Deferred<Unit> cancelBooking(@Url String str, @Body CancelBookingGuest cancelBookingGuest);

    @POST
    Deferred<Unit> cancelGuestBooking(@Url String str, @Body CancelBookingGuest cancelBookingGuest);
}
