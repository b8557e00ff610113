// Stand-in for the app's REST backend (not app code): the booked video calls of BackendServer. A
// member's booking of a service (ServicesCatalog) is held as a video call with the staff member: its
// room is the booking's, and the member who holds the booking gets the access to it (POST
// api/videocalls/booked/{idScheduleService}, GetScheduledVideoCallDataAccess {"idCenter",
// "accessToken"}): the room's name as "identity" and a signed token (JWT) that grants the member's
// identity that room, ScheduledVideoCallDataAccessDto {"identity","accessToken"}. Path as
// src/main/res/values/urls.xml declares it (urlGetBookedVideoCall).
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class VideoCalls(private val services: ServicesCatalog) {
    /** A room's access given to a member: the room, the member's identity in it and the token. */
    class Access(val room: String, val identity: String, val account: Account, val token: String)

    private val gson = Gson()
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val given = mutableListOf<Access>()

    /** The accesses given so far, oldest first. */
    val accesses: List<Access> get() = synchronized(given) { given.toList() }

    /**
     * Answers api/videocalls/booked/{idScheduleService} for the member whose session [accountOf]
     * finds by the body's access token; null for other paths. A booking that is not the member's is
     * 404, one of another center than the body's 403.
     */
    fun route(request: RecordedRequest, accountOf: (String?) -> Account?): Any? {
        val id = BOOKED.matchEntire(request.path)?.groupValues?.get(1) ?: return null
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val body = runCatching { gson.fromJson(request.body, JsonObject::class.java) }.getOrNull()
            ?: throw ApiError(400, 1000, "The request body is not a JSON object")
        val account = accountOf(body.get("accessToken")?.takeIf { !it.isJsonNull }?.asString)
            ?: throw ApiError(401, 1004, "The access token is not valid")
        val booking = services.bookings.firstOrNull { it.id == id && it.account == account }
            ?: throw ApiError(404, 404, "The member has no such booking: $id")
        if (body.get("idCenter")?.takeIf { !it.isJsonNull }?.asString != booking.slot.service.category.centerId.toString()) {
            throw ApiError(403, 403, "The booking is not of that center")
        }
        val room = "room-${booking.id}"
        val identity = "member-${account.idUser}"
        val access = Access(room, identity, account, token(identity, room))
        synchronized(given) { given += access }
        return mapOf("identity" to room, "accessToken" to access.token)
    }

    /** The staff member's access to [booking]'s room, as the professional's own app gets it (a test joins with it). */
    fun staffToken(booking: ServicesCatalog.Booking): String = token("staff-${booking.slot.idStaff}", "room-${booking.id}")

    /** A JWT (HS256) for [identity] whose video grant names [room], valid for an hour. */
    fun token(identity: String, room: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val exp = System.currentTimeMillis() / 1000 + 3600
        val grants = mapOf("identity" to identity, "video" to mapOf("room" to room))
        val payload = encoder.encodeToString(gson.toJson(mapOf("sub" to identity, "exp" to exp, "grants" to grants)).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        return "$header.$payload." + encoder.encodeToString(mac.doFinal("$header.$payload".toByteArray()))
    }

    companion object {
        private val BOOKED = Regex("/api/videocalls/booked/([^/]+)")
    }
}
