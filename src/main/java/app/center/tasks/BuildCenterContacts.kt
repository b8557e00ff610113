package app.center.tasks

import app.result.SuccessResult
import com.zalnerix.common.entities.api.CenterContactData
import com.zalnerix.common.entities.api.ContactDetailsCenter
import com.zalnerix.common.entities.api.TypeContact
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The center tab's second loader (InitializeAction): the selected center's contact details as the
 * channels the tab lists (phone, e-mail, web, location, Facebook, Instagram and the center's own
 * links); a failed request leaves the list empty. The tab is published once the sections are in
 * too.
 */
class BuildCenterContacts(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form InitializeAction starts (the continuation is not kept). */
    constructor(viewModel: HomeViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.contactDetailsRepository.getContactDetailsCenter()
        viewModel.categoriesList = if (result is SuccessResult<*>) contactsOf(result.data as ContactDetailsCenter) else emptyList()
        viewModel.settingsReady.set(true)
        viewModel.onPartLoaded()
    }

    private fun contactsOf(details: ContactDetailsCenter): List<CenterContactData> {
        val contacts = mutableListOf<CenterContactData>()
        if (details.phone.isNotBlank()) contacts.add(CenterContactData(TypeContact.CALL, phoneNumber = details.phone))
        if (details.email.isNotBlank()) contacts.add(CenterContactData(TypeContact.SEND_EMAIL, email = details.email))
        if (details.web.isNotBlank()) contacts.add(CenterContactData(TypeContact.WEBSITE, urlSite = details.web))
        contacts.add(CenterContactData(TypeContact.LOCATION, lat = details.geolocation.latitude, lng = details.geolocation.longitude))
        details.facebook?.let { contacts.add(CenterContactData(TypeContact.FACEBOOK, facebook = it)) }
        details.instagram?.let { contacts.add(CenterContactData(TypeContact.INSTAGRAM, instagram = it)) }
        details.externalUrls.forEach { contacts.add(CenterContactData(TypeContact.EXTERNAL_LINK, name = it.name, urlSite = it.url)) }
        return contacts
    }
}
