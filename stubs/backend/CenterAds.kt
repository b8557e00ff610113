// Stand-in for the app's REST backend (not app code): the ads the centers show their members in the
// diary (AdsRepository, a blocking ad on opening it). GET api/ads (header X-idcenter, query idAds: the
// ad the member was shown last) answers the center's next ad after that one, in the order they were
// added and round again, or the first when the member names none; a center without ads answers 404.
// Path as src/main/res/values/urls.xml declares it (BaseUrlGetAds).
package stubs.backend

class CenterAds {
    /** An ad: [section] is the diary's action code it leads to, [type] 0 a section, 1 a web page at [url]. */
    class Ad(val id: String, val section: Int, val type: Int, val ctaText: String?, val url: String?, val photoUrl: String?)

    private val ads = linkedMapOf<Int, MutableList<Ad>>()

    @JvmOverloads
    fun addAd(centerId: Int, section: Int, type: Int, ctaText: String?, url: String? = null, photoUrl: String? = null): Ad {
        val ofCenter = ads.getOrPut(centerId) { mutableListOf() }
        return Ad("ad-$centerId-${ofCenter.size + 1}", section, type, ctaText, url, photoUrl).also { ofCenter += it }
    }

    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?): Any? {
        if (request.path.removePrefix("/") != ADS) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key
        if (center == null || center !in member.centers) throw ApiError(403, 403, "Not a member of center $centerId")
        val ofCenter = ads[center].orEmpty()
        if (ofCenter.isEmpty()) throw ApiError(404, 404, "Center $center has no ads")
        val last = request.query.orEmpty().split('&').firstOrNull { it.startsWith("idAds=") }?.substringAfter('=')
        val ad = ofCenter[(ofCenter.indexOfFirst { it.id == last } + 1) % ofCenter.size]
        return mapOf(
            "id" to ad.id, "section" to ad.section, "type" to ad.type, "ctaText" to ad.ctaText, "url" to ad.url,
            "photo" to ad.photoUrl?.let { mapOf("url" to it) },
        )
    }

    private companion object {
        const val ADS = "api/ads"
    }
}
