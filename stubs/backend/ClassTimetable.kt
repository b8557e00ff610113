// Stand-in for the app's REST backend (not app code): the centers' timetable of classes for
// BackendServer. Each class is given on one day at a center with its places; a member books a
// place or cancels it, and the answer goes to the member's booking hub connection (BookingHub):
// scheduleBookingBooked / scheduleBookingCanceled, or scheduleBookingError with the reason (a full
// class, a class already booked or not booked). A class's state for the member: 1 free places,
// 2 booked by the member, 5 full. Paths as src/main/res/values/urls.xml declares them
// (calendar_url, url_get_calendar, get_schedule_details, url_get_favorite_activities,
// endpoint_postBook, delete_booking, endpoint_getMapsPlaces). Each member's favourite activities: marked with
// endpoint_assign_favorites (the app puts the activity's id in its path), taken out with delete_favorite_activity.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ClassTimetable {
    class ClassSession(
        val id: Int,
        val centerId: Int,
        val idActivity: Int,
        val name: String,
        val group: String,
        val date: LocalDate,
        val timeStart: String,
        val timeEnd: String,
        val places: Int,
        val room: String,
    ) {
        val booked = mutableListOf<Account>()
    }

    private val gson = Gson()
    private val classes = mutableListOf<ClassSession>()
    private val groups = linkedMapOf<String, Int>()
    private val favorites = mutableSetOf<Pair<Int, Int>>()
    private var lastId = 0

    /** The members holding a place of [session] now, in booking order. */
    fun bookingsOf(session: ClassSession): List<Account> = session.booked.toList()

    /** A class [name] at [centerId] on [date] (yyyy-MM-dd) from [timeStart] to [timeEnd] (HH:mm) with [places]. */
    fun addClass(centerId: Int, name: String, date: String, timeStart: String, timeEnd: String, places: Int, room: String = "Room 1", group: String = "Classes"): ClassSession {
        groups.getOrPut(group) { groups.size + 1 }
        return ClassSession(++lastId, centerId, 100 + lastId, name, group, LocalDate.parse(date), timeStart, timeEnd, places, room)
            .also { classes += it }
    }

    /** Answers the calendar and booking calls of [account] at [centerId]; null for other paths. */
    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?, hub: BookingHub): Any? {
        val path = request.path.removePrefix("/")
        val query = request.query.orEmpty().split("&").mapNotNull { it.split("=", limit = 2).takeIf { p -> p.size == 2 } }
            .associate { it[0] to it[1] }
        val method = when {
            path == CALENDAR || path == BOOKING_TYPES || path == SCHEDULE || path == FAVORITES || MAPS.matches(path) -> "GET"
            BOOK.matches(path) || CANCEL.matches(path) || ASSIGN_FAVORITE.matches(path) -> "POST"
            FAVORITE.matches(path) -> "DELETE"
            else -> return null
        }
        if (request.method != method) throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        return when {
            path == CALENDAR -> calendar(query["dateStart"], member, center)
            path == BOOKING_TYPES -> groups.map { (name, id) ->
                mapOf("activityGroupCenterBasic" to mapOf("id" to id, "idCenter" to center, "idGroupActivity" to id, "groupActivity" to name),
                    "activitiesGroupTranslate" to listOf(mapOf("idLanguage" to 1, "translate" to name)))
            }
            path == SCHEDULE -> {
                val session = session(query["id"]?.toIntOrNull(), center)
                mapOf("scheduleInfo" to scheduleJson(session, member), "permission" to PERMISSION, "guests" to emptyList<Any>())
            }
            path == FAVORITES -> favorites.filter { it.first == member.idUser }.map { mapOf("idActivity" to it.second, "idMember" to it.first) }
            ASSIGN_FAVORITE.matches(path) -> favorite(ASSIGN_FAVORITE.matchEntire(path)!!.groupValues[1], member, center) { favorites += it }
            FAVORITE.matches(path) -> favorite(FAVORITE.matchEntire(path)!!.groupValues[1], member, center) { favorites -= it }
            MAPS.matches(path) -> throw ApiError(404, 404, "The class has no map of places")
            BOOK.matches(path) -> book(session(BOOK.matchEntire(path)!!.groupValues[1].toIntOrNull(), center), bodyOf(request), member, hub)
            else -> cancel(session(CANCEL.matchEntire(path)!!.groupValues[1].toIntOrNull(), center), bodyOf(request), member, hub)
        }
    }

    private fun calendar(dateStart: String?, member: Account, center: Int?): Any {
        val day = dateStart?.let { LocalDate.parse(it.replace("%2F", "/"), SLASHED) }
            ?: throw ApiError(400, 1000, "dateStart is required")
        val schedules = classes.filter { it.centerId == center && it.date == day }.sortedBy { it.timeStart }
            .map { scheduleJson(it, member) }
        return mapOf(
            "calendar" to listOf(mapOf("dateProgram" to day.toString(), "schedules" to schedules)),
            "permission" to PERMISSION,
            "guests" to emptyList<Any>(),
        )
    }

    /** The member's favourite mark on an activity of [center]'s classes, set or cleared by [change]. */
    private fun favorite(idActivity: String, member: Account, center: Int?, change: (Pair<Int, Int>) -> Unit): Any {
        val activity = classes.firstOrNull { it.idActivity.toString() == idActivity && it.centerId == center }?.idActivity
            ?: throw ApiError(404, 404, "No activity $idActivity at center $center")
        change(member.idUser to activity)
        return emptyMap<String, Any>()
    }

    private fun session(id: Int?, center: Int?): ClassSession =
        classes.firstOrNull { it.id == id && it.centerId == center } ?: throw ApiError(404, 404, "No class $id at center $center")

    /** BookingParams {"connectionClientId", "bookedSeat", "forceBuyWithCredits", …}: a place for the member, answered on the hub. */
    private fun book(session: ClassSession, body: JsonObject, member: Account, hub: BookingHub): Any {
        val connection = hub.connection(body.text("connectionClientId"))
            ?: throw ApiError(400, 1000, "The booking hub connection is not open")
        val refusal = take(session, member)
        if (refusal != null) {
            refuse(hub, connection, refusal.first, refusal.second)
        } else {
            hub.send(connection, "scheduleBookingBooked", gson.toJson(mapOf("idSchedule" to session.id)))
        }
        return emptyMap<String, Any>()
    }

    /** Gives [member] a place of [session]; else the refusal's code and reason (already booked, full). */
    fun take(session: ClassSession, member: Account): Pair<Int, String>? = when {
        member in session.booked -> 1100 to "You have already booked this class"
        session.booked.size >= session.places -> 1101 to "The class is full"
        else -> null.also { session.booked += member }
    }

    /** CancelBookingGuest {"connectionClientId", "idGuest"}: the member's place is given back, answered on the hub. */
    private fun cancel(session: ClassSession, body: JsonObject, member: Account, hub: BookingHub): Any {
        val connection = hub.connection(body.text("connectionClientId"))
            ?: throw ApiError(400, 1000, "The booking hub connection is not open")
        if (session.booked.remove(member)) {
            hub.send(connection, "scheduleBookingCanceled", gson.toJson(mapOf("idSchedule" to session.id)))
        } else {
            refuse(hub, connection, 1102, "You have not booked this class")
        }
        return emptyMap<String, Any>()
    }

    private fun refuse(hub: BookingHub, connection: BookingHub.Connection, code: Int, message: String) {
        hub.send(connection, "scheduleBookingError", gson.toJson(mapOf("bookingException" to mapOf("code" to code, "msg" to message, "message" to message))))
    }

    private fun scheduleJson(session: ClassSession, member: Account): Map<String, Any?> {
        val (state, text) = when {
            member in session.booked -> 2 to "Booked"
            session.booked.size >= session.places -> 5 to "Full"
            else -> 1 to "${session.places - session.booked.size} places left"
        }
        val minutes = java.time.Duration.between(java.time.LocalTime.parse(session.timeStart), java.time.LocalTime.parse(session.timeEnd)).toMinutes()
        return mapOf(
            "accessInfo" to emptyMap<String, Any>(),
            "activity" to mapOf("id" to session.idActivity, "idGroupActivity" to groups[session.group], "name" to session.name,
                "colorScheduler" to "1E88E5", "urlPhoto" to null, "description" to session.group),
            "assistants" to session.booked.size,
            "bookingInfo" to mapOf("bookedPlaces" to session.booked.size, "bookedPlacesOnline" to 0, "idSchedule" to session.id,
                "isAccessOpen" to false, "isCustomAccessConfiguration" to false, "isCustomUrl" to false, "isNumberedSeat" to false,
                "isReservable" to true, "isStreaming" to false, "maxSeatOnline" to 0, "mustStartByStaff" to false, "seatByRow" to 0,
                "urlStreaming" to null, "isPayment" to false, "amountCredits" to 0),
            "bookingState" to state,
            "bookingStateText" to text,
            "capacityAssistant" to session.places,
            "currentState" to state,
            "duration" to minutes,
            "id" to session.id,
            "publicToken" to "schedule-${session.id}",
            "room" to mapOf("id" to 1, "idRoom" to "room-1", "room" to session.room),
            "scheduleAccess" to mapOf("endTimeAccess" to "${session.timeEnd}:00", "isBookingRelease" to false,
                "startTimeAccessWithBooking" to "${session.timeStart}:00", "startTimeAccessWithOutBooking" to "${session.timeStart}:00",
                "startTimeBookingRelease" to "${session.timeStart}:00"),
            "staff" to null,
            "timeStart" to session.timeStart,
            "timeEnd" to session.timeEnd,
            "favorite" to ((member.idUser to session.idActivity) in favorites),
            "bookedMemberResumen" to emptyList<Any>(),
        )
    }

    private fun bodyOf(request: RecordedRequest): JsonObject =
        gson.fromJson(request.body.ifBlank { "{}" }, JsonObject::class.java) ?: JsonObject()

    private fun JsonObject.text(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    companion object {
        const val CALENDAR = "api/calendar"
        const val BOOKING_TYPES = "api/calendar/booking-types"
        const val SCHEDULE = "api/calendar/schedules"
        const val FAVORITES = "api/activities/favorites"
        val BOOK = Regex("api/activities/([^/]+)/book")
        val CANCEL = Regex("api/bookings/([^/]+)")
        val ASSIGN_FAVORITE = Regex("api/members/([^/]+)/favorite-activities")
        val FAVORITE = Regex("api/activities/favorites/([^/]+)")
        val MAPS = Regex("api/clients/([^/]+)/maps-places")
        private val SLASHED = DateTimeFormatter.ofPattern("yyyy/MM/dd")
        private val PERMISSION = mapOf(
            "amountDays" to 7, "amountHours" to 0, "amountMinutesOfBookingsUntil" to 0, "amountMinutesToAccessUntil" to 0,
            "amountMinutesToAccessWithBookingFrom" to 0, "bookingType" to 1, "canBook" to true, "canBookFromOtherPlatform" to true,
            "isActiveStreaming" to false, "isHideCapacityAndAvailability" to false, "isSetupByHours" to false,
            "mustShowStaffOnSchedule" to false, "origin" to 1, "timeResetBookings" to "00:00:00", "isActiveWaitQueue" to false,
            "isActiveWaitQueueNotification" to false, "isActiveWaitQueueAutomatic" to false, "amountMinutesFromActivityWaitQueue" to 0,
        )
    }
}
