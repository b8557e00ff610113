/*
 * Fetches the member's personal data by GET from a full URL the caller supplies.
 */
package remote

import com.zalnerix.common.entities.api.PersonalData
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** The member's personal data. */
interface PersonalDataApi {
    @GET
    fun getPersonalData(@Url url: String): Deferred<PersonalData>
}
