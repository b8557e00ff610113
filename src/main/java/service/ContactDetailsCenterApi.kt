package service

import com.zalnerix.common.entities.api.ContactDetailsCenter
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

/** The selected center's contact details (e-mail, phone, web, social links, location). */
interface ContactDetailsCenterApi {
    @GET
    fun getContactDetailsCenter(@Url url: String): Deferred<ContactDetailsCenter>
}
