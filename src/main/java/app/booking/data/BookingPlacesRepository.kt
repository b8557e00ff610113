/*
 * Builds the maps-and-places URL for a client, calls the API, and converts the reply into the
 * MapsAndPlacesBooking model. Any exception from the string lookup, the network call or the
 * conversion is caught and returned as an ErrorResult, so the caller never sees a throw.
 */
package app.booking.data

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.booking2.MapsAndPlacesApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking
import com.zalnerix.common.entities.api.booking.maps.toMapsAndPlacesBooking

/**
 * Repository for maps and places booking data
 */
class BookingPlacesRepository(
    private val context: Context,
    private val bookingPlacesApi: MapsAndPlacesApi
) {
    private val offers: MutableList<Any> = mutableListOf()
    private val offerTypes: MutableList<Any> = mutableListOf()

    /**
     * Load maps and places for a client and convert them to the domain model
     */
    suspend fun fetchMapsAndPlacesBooking(
        client: Int,
    ): Result<MapsAndPlacesBooking> {
        return try {
            // The base URL and the path formatted with client are joined directly, with no
            // separator added between them.
            val endpoint = context.getEnvironmentString(R.string.url_ano) +
                    context.resources.getString(R.string.endpoint_getMapsPlaces, client)
            // await suspends until the call finishes, and a failed call throws into the catch
            // below.
            val response = bookingPlacesApi.getMapsAndPlaces(endpoint).await()
            val result = response.toMapsAndPlacesBooking()
            SuccessResult(result)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }


}
