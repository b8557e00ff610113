/*
 * Guest calls. A POST sends a NewGuest body and returns the resulting GuestData, and a GET returns
 * a list of CancelationGuestItem. Both take the full request URL from the caller.
 */
package app.booking2;

import com.zalnerix.common.entities.api.booking.CancelationGuestItem;
import com.zalnerix.common.entities.api.booking.GuestData;
import com.zalnerix.common.entities.api.booking.NewGuest;

import java.util.List;

import kotlinx.coroutines.Deferred;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GuestApi {
    @POST
    Deferred<GuestData> addGuest(@Url String str, @Body NewGuest newGuest);

    @GET
    Deferred<List<CancelationGuestItem>> getCancelationGuests(@Url String str);
}
