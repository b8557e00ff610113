// Stand-in for the app's REST backend (not app code): the center tab's data of BackendServer. Each
// center's contact details (phone, e-mail, web, location, social and own links) and the sections its
// app customization shows on the center tab (the custom app's "center" sections, in the order they
// were added). The contact details are on the path src/main/res/values/urls.xml declares
// (url_contact_details_center_s), for the center's members only.
package stubs.backend

class CenterInfo {
    class Contact(
        val phone: String,
        val email: String,
        val web: String,
        val latitude: String,
        val longitude: String,
        val facebook: String? = null,
        val instagram: String? = null,
    ) {
        /** The center's own links, name to address, in the order they were added. */
        val links = linkedMapOf<String, String>()
    }

    /** A center tab section: [sectionType] and [cardType] (1 main, 2 secondary) as the app numbers them. */
    class Section(val id: String, val sectionType: Int, val cardType: Int, val cardTitle: String, val targetUrl: String?, val isActive: Boolean)

    private val contacts = linkedMapOf<Int, Contact>()
    private val sections = linkedMapOf<Int, MutableList<Section>>()

    fun setContact(centerId: Int, contact: Contact): Contact = contact.also { contacts[centerId] = it }

    @JvmOverloads
    fun addSection(centerId: Int, sectionType: Int, cardType: Int, cardTitle: String, targetUrl: String? = null, isActive: Boolean = true): Section {
        val ofCenter = sections.getOrPut(centerId) { mutableListOf() }
        return Section("section-$centerId-${ofCenter.size + 1}", sectionType, cardType, cardTitle, targetUrl, isActive).also { ofCenter += it }
    }

    /** The center's sections as the custom app's "center" part lists them (Section DTOs). */
    fun sectionsJson(centerId: Int): List<Map<String, Any?>> = sections[centerId].orEmpty().mapIndexed { index, section ->
        mapOf(
            "id" to section.id,
            "cardTitle" to section.cardTitle,
            "cardType" to section.cardType,
            "sectionType" to section.sectionType,
            "targetUrl" to section.targetUrl,
            "isActive" to section.isActive,
            "order" to index,
            "elements" to emptyList<Any>(),
        )
    }

    /** GET api/centers/{id}/contact-details; null for any other path. Another center's member gets 403, a center without details 404. */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val match = CONTACT_DETAILS.matchEntire(request.path.removePrefix("/")) ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val centerId = match.groupValues[1].toIntOrNull()
        if (centerId == null || centerId !in account().centers) throw ApiError(403, 403, "Not a member of center ${match.groupValues[1]}")
        val contact = contacts[centerId] ?: throw ApiError(404, 404, "No contact details for center $centerId")
        return mapOf(
            "phone" to contact.phone,
            "email" to contact.email,
            "web" to contact.web,
            "facebook" to contact.facebook,
            "instagram" to contact.instagram,
            "geolocation" to mapOf("latitude" to contact.latitude, "longitude" to contact.longitude),
            "externalUrls" to contact.links.entries.mapIndexed { index, (name, url) ->
                mapOf("id" to index + 1, "idCenter" to centerId, "name" to name, "url" to url)
            },
        )
    }

    private companion object {
        val CONTACT_DETAILS = Regex("api/centers/([^/]+)/contact-details")
    }
}
