// Stand-in for the app's REST backend (not app code): the services catalog of BackendServer. Each
// center's service categories and their services, the slots its staff offer for a service, and the
// members' bookings of those slots. A booked slot is held for its member (the schedule shows it to
// them as booked) and left out of everyone else's schedule; booking a held slot is refused, and a
// service that costs credits takes them from the member's credits at the center (cancelling gives
// them back). Paths as src/main/res/values/urls.xml declares them (api_get_category_list …).
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

class ServicesCatalog(private val centerZone: (Int) -> String) {
    class Category(val id: String, val centerId: Int, val name: String, val color: String)

    class Service(val id: String, val category: Category, val name: String, val description: String, val credits: Int, val isPremium: Boolean)

    class Slot(val service: Service, val idStaff: String, val staffName: String, val staffLastName: String?, val start: Instant, val minutes: Int, val room: String?)

    class Booking(val id: String, val slot: Slot, val account: Account, val credits: Int)

    private val gson = Gson()
    private val categories = mutableListOf<Category>()
    private val services = mutableListOf<Service>()
    private val slots = mutableListOf<Slot>()
    private val bookingsBySlot = linkedMapOf<Slot, Booking>()
    private var lastId = 0

    /** The bookings held now, oldest first. */
    val bookings: List<Booking> get() = bookingsBySlot.values.toList()

    fun addCategory(centerId: Int, name: String, color: String = "#00897B"): Category =
        Category("cat-${++lastId}", centerId, name, color).also { categories += it }

    fun addService(category: Category, name: String, credits: Int = 0, description: String = "", isPremium: Boolean = false): Service =
        Service("srv-${++lastId}", category, name, description, credits, isPremium).also { services += it }

    /** A slot of [service] with the staff member [idStaff], from [start] (ISO instant, UTC) for [minutes]. */
    fun addSlot(service: Service, idStaff: String, staffName: String, staffLastName: String?, start: String, minutes: Int, room: String? = null): Slot =
        Slot(service, idStaff, staffName, staffLastName, Instant.parse(start), minutes, room).also { slots += it }

    /**
     * Answers the calls under api/services for the member of [account] (the access token's) at the
     * center of [centerId] (else the member's default center); null for other paths.
     */
    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?): Any? {
        val path = request.path.removePrefix("/")
        BOOKED_CANCEL.matchEntire(path)?.let { return cancelBooked(it.groupValues[1], request, account()) }
        if (!path.startsWith(SERVICES)) return null
        val member = account()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        val match = { regex: Regex -> regex.matchEntire(path)?.groupValues?.get(1) }
        val (method, answer) = when {
            path == CATEGORIES -> "GET" to { categoriesOf(center) }
            match(CATEGORY) != null -> "GET" to { servicesOf(match(CATEGORY)!!) }
            path == SCHEDULE -> "GET" to { schedule(request, member, center) }
            match(CANCEL) != null -> "PUT" to { cancel(match(CANCEL)!!, bodyOf(request), member) }
            match(BOOK) != null -> "POST" to { bookService(match(BOOK)!!, bodyOf(request), member, center) }
            else -> throw ApiError(404, 404, "No such endpoint: ${request.path}")
        } as Pair<String, () -> Any>
        if (request.method != method) throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        return answer()
    }

    /** GET services/categories: the center's categories, CategoryServiceDto. */
    private fun categoriesOf(centerId: Int?) = categories.filter { it.centerId == centerId }
        .map { mapOf("id" to it.id, "name" to it.name, "color" to it.color, "urlImage" to null) }

    /** GET services/categories/{id}: the category's services, ServiceIntoCategoryDto. */
    private fun servicesOf(categoryId: String) = services.filter { it.category.id == categoryId }.map {
        mapOf(
            "id" to it.id, "name" to it.name, "description" to it.description, "color" to it.category.color, "urlImage" to null,
            "isPremium" to it.isPremium, "amountCredits" to it.credits, "isAvailableInMyFee" to (it.credits == 0),
        )
    }

    /**
     * GET services/schedule?dateStart&dateEnd (days, inclusive): ServiceScheduleListDto, the slots of
     * the center's services starting on those days that are free or booked by this member.
     */
    private fun schedule(request: RecordedRequest, account: Account, centerId: Int?): Any {
        val query = request.query.orEmpty().split('&').mapNotNull { it.split('=', limit = 2).takeIf { p -> p.size == 2 } }
            .associate { (key, value) -> key to value }
        val first = query["dateStart"]?.let(LocalDate::parse) ?: throw ApiError(400, 1000, "dateStart is missing")
        val last = query["dateEnd"]?.let(LocalDate::parse) ?: throw ApiError(400, 1000, "dateEnd is missing")
        val schedules = slots.filter { slot ->
            val day = slot.start.atZone(ZoneOffset.UTC).toLocalDate()
            slot.service.category.centerId == centerId && !day.isBefore(first) && !day.isAfter(last) &&
                bookingsBySlot[slot].let { it == null || it.account == account }
        }.sortedBy { it.start }.map { slot ->
            val booking = bookingsBySlot[slot]
            mapOf(
                "staff" to mapOf("id" to slot.idStaff, "name" to slot.staffName, "lastName" to slot.staffLastName, "photo" to null, "urlPhoto" to ""),
                "duration" to slot.minutes,
                "rooms" to listOfNotNull(slot.room?.let { mapOf("id" to "room-$it", "room" to it, "capacity" to 1, "description" to null) }),
                "idService" to slot.service.id,
                "idScheduleService" to booking?.id,
                "isBookForMe" to (booking != null),
                "initialTime" to DATE_TIME.format(slot.start),
                "endTime" to DATE_TIME.format(slot.start.plus(Duration.ofMinutes(slot.minutes.toLong()))),
                "action" to if (booking == null) ACTION_BOOK else ACTION_CANCEL,
                "url" to null,
                "isPremiun" to slot.service.isPremium,
                "amountCredits" to slot.service.credits,
                "bookingState" to if (booking == null) STATE_CAN_BOOK else STATE_BOOKED,
            )
        }
        return mapOf("schedules" to schedules)
    }

    /**
     * POST services/bookings/{idService}, BookServiceRequest {"action","idStaff","dateTime"}: books
     * the slot of that service, staff member and start for the member. A slot already booked is
     * refused (409); a member without the service's credits gets INSUFFICIENT_CREDITS (5312), or, for a
     * premium service and no subscription to the center's plan, SUBSCRIBE_OR_BUY_PACK (1131).
     */
    private fun bookService(idService: String, body: JsonObject, account: Account, centerId: Int?): Any {
        val idStaff = body.get("idStaff")?.asString
        val start = body.get("dateTime")?.asString?.let { runCatching { Instant.parse(it) }.getOrNull() }
        val slot = slots.firstOrNull { it.service.id == idService && it.idStaff == idStaff && it.start == start }
            ?: throw ApiError(404, 1301, "The service has no such slot")
        book(slot, account, centerId ?: slot.service.category.centerId)
        return emptyMap<String, Any>()
    }

    /**
     * The diary's day rows of [account]'s bookings that start today in their center's time zone: each is a video call
     * with its staff member (VideoCalls), a VIDEO_CALL_DIARY row (action 5) naming the service (idV2) and the booking (idActionV2).
     */
    fun diaryCalls(account: Account): List<Map<String, Any?>> =
        bookingsBySlot.values.filter { it.account == account && java.time.ZoneId.of(centerZone(it.slot.service.category.centerId)).let { zone -> it.slot.start.atZone(zone).toLocalDate() == LocalDate.now(zone) } }
            .map { mapOf("action" to 5, "idV2" to it.slot.service.id, "idActionV2" to it.id, "date" to it.slot.start.toString(), "duration" to it.slot.minutes,
                "name" to it.slot.service.name, "staff" to listOfNotNull(it.slot.staffName, it.slot.staffLastName).joinToString(" "), "room" to it.slot.room) }

    /** Books [slot] for [account], paid with its credits at [centerId]; refused when the slot is held or the credits fall short. */
    fun book(slot: Slot, account: Account, centerId: Int = slot.service.category.centerId): Booking {
        if (slot in bookingsBySlot) throw ApiError(409, 1302, "The slot is already booked")
        val cost = slot.service.credits
        val held = account.credits.getOrDefault(centerId, 0)
        if (cost > held && slot.service.isPremium && centerId !in account.subscriptions)
            throw ApiError(400, SUBSCRIBE_OR_BUY_PACK, "Subscribe to the center's plan or buy a credits pack to book this service")
        if (cost > held) throw ApiError(400, INSUFFICIENT_CREDITS, "You do not have enough credits to book this service")
        if (cost > 0) account.credits[centerId] = held - cost
        return Booking("bk-${++lastId}", slot, account, cost).also { bookingsBySlot[slot] = it }
    }

    /** PUT services/bookings/{idService}/cancel, CancelBookedRequest {"action","idScheduleService"}: the member's booking ends. */
    private fun cancel(idService: String, body: JsonObject, account: Account): Any {
        val id = body.get("idScheduleService")?.asString
        val booking = bookingsBySlot.values.firstOrNull { it.id == id && it.slot.service.id == idService && it.account == account }
            ?: throw ApiError(404, 1303, "The member has no such booking")
        bookingsBySlot.remove(booking.slot)
        val center = booking.slot.service.category.centerId
        if (booking.credits > 0) account.credits[center] = account.credits.getOrDefault(center, 0) + booking.credits
        return emptyMap<String, Any>()
    }

    /**
     * POST bookings/{idService}/cancel, CancelBookedRequest {"action","idScheduleService"}: the member
     * cancels the booked video call of a service (its scheduled call screen's cancel); as [cancel],
     * the slot is free again and its credits go back. A booking the member no longer holds is 404.
     */
    private fun cancelBooked(idService: String, request: RecordedRequest, account: Account): Any {
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        return cancel(idService, bodyOf(request), account)
    }

    /** The staff cancel [booking] (as from the center's own software): its slot is free again and its credits go back. */
    fun cancelByStaff(booking: Booking) = cancel(booking.slot.service.id, JsonObject().apply { addProperty("idScheduleService", booking.id) }, booking.account)

    private fun bodyOf(request: RecordedRequest): JsonObject =
        runCatching { gson.fromJson(request.body, JsonObject::class.java) }.getOrNull()
            ?: throw ApiError(400, 1000, "The request body is not a JSON object")

    companion object {
        const val SERVICES = "api/services/"
        const val CATEGORIES = "api/services/categories"
        const val SCHEDULE = "api/services/schedule"
        private val CATEGORY = Regex("api/services/categories/([^/]+)")
        private val BOOK = Regex("api/services/bookings/([^/]+)")
        private val CANCEL = Regex("api/services/bookings/([^/]+)/cancel")
        private val BOOKED_CANCEL = Regex("api/bookings/([^/]+)/cancel")
        private val DATE_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC)
        private const val ACTION_BOOK = 1
        private const val ACTION_CANCEL = 2
        private const val STATE_CAN_BOOK = 1
        private const val STATE_BOOKED = 2
        private const val INSUFFICIENT_CREDITS = 5312
        private const val SUBSCRIBE_OR_BUY_PACK = 1131
    }
}
