// Stand-in for the app's REST backend (not app code): the members' icebreaker public profiles of
// BackendServer. Each member has one: the public name, Instagram and TikTok handles, avatar and
// whether the members who book the same class see it. Until the member saves one, it is read as
// the member's name and photo, not shown. Saving it (a public name is required) or sending it as it
// stands (the set-up's "later") sets the member's public profile up, which the settings then say
// (memberPreference.isSetupPublicProfile). Paths as src/main/res/values/urls.xml declares them
// (url_icebreaker, url_send_icebreaker).
package stubs.backend

class Icebreakers {
    data class Profile(
        val publicName: String?,
        val instagram: String?,
        val tiktok: String?,
        val isVisiblePublicProfile: Boolean,
        val avatar: Map<String, String?>?,
    )

    private val profiles = linkedMapOf<Int, Profile>()

    /** The profile [idUser] saved or sent, null before that. */
    fun profile(idUser: Int): Profile? = profiles[idUser]

    /** Stores [profile] as the one [idUser] saved. */
    fun save(idUser: Int, profile: Profile) { profiles[idUser] = profile }

    fun route(request: RecordedRequest, account: () -> Account, body: () -> com.google.gson.JsonObject): Any? {
        val path = request.path.removePrefix("/")
        if (path != ICEBREAKER && path != SEND) return null
        val member = account()
        return when {
            path == SEND && request.method == "POST" -> {
                profiles[member.idUser] = profiles[member.idUser] ?: initial(member)
                member.isSetupPublicProfile = true
                emptyMap<String, Any>()
            }
            path == ICEBREAKER && request.method == "GET" -> profiles[member.idUser] ?: initial(member)
            path == ICEBREAKER && request.method == "POST" -> {
                val json = body()
                fun text(key: String) = json.get(key)?.takeIf { it.isJsonPrimitive }?.asString
                val publicName = text("publicName")?.trim()
                if (publicName.isNullOrEmpty()) throw ApiError(400, 1000, "The public name is required")
                val avatar = json.getAsJsonObject("avatar")?.let { mapOf("name" to it.get("name")?.asString, "url" to it.get("url")?.asString) }
                profiles[member.idUser] = Profile(
                    publicName, text("instagram"), text("tiktok"),
                    json.get("isVisiblePublicProfile")?.asBoolean ?: false, avatar,
                )
                member.isSetupPublicProfile = true
                emptyMap<String, Any>()
            }
            else -> throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        }
    }

    private fun initial(member: Account) =
        Profile(member.name, null, null, false, mapOf("name" to null, "url" to member.photoURL))

    companion object {
        const val ICEBREAKER = "api/icebreaker"
        const val SEND = "api/icebreaker/send"
    }
}
