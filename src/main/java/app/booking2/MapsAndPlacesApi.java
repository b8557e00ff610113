/*
 * Retrofit GET that loads MapsAndPlacesBookingDto from a URL chosen by the caller, as a Deferred.
 */
package app.booking2;

import com.zalnerix.common.entities.api.booking.maps.MapsAndPlacesBookingDto;

import kotlinx.coroutines.Deferred;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MapsAndPlacesApi {
    @GET
    Deferred<MapsAndPlacesBookingDto> getMapsAndPlaces(@Url String str);
}
