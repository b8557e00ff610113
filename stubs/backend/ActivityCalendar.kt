// Stand-in for the app's REST backend (not app code): the activity calendar of BackendServer. Each
// center's activities and sports a member can register (GET api/sport-centers), and each member's
// calendar: what the member did, one entry a completion (a class booked, a session of the routine validated (type 1,
// [sessionsDone]: AssignedTraining's), an activity or
// sport registered by hand, a virtual class watched: type 4 with the video's id, a workout done: type 2 with the workout's id), read by date range (GET api/activity-calendar/{from}/dates?date={to},
// the days that have entries and those entries) and from a date back (GET api/activity-calendar/{date},
// the history, newest first, a page at a time); a member registers an activity or sport of the center
// done at a date (POST api/members/{id}/activities-sports) and corrects one it registered (PUT on the same path, the
// entry by its idExerciseDetail; its notes: GET api/members/{id}/routines/{idExerciseDetail}/observations). Also the events of the members' training programs
// they did (an activity of a program's week and day, type 7 in the calendar) and one such event by its program and
// id (GET api/programs/{program}/events/{id}). Paths as src/main/res/values/urls.xml declares them.
package stubs.backend

import com.google.gson.JsonObject

class ActivityCalendar(
    private val sessionsDone: (Int) -> List<Pair<String, Map<String, Any?>>> = { emptyList() },
    private val centerZone: (Int?) -> String,
) {
    class Activity(val id: Int, val centerId: Int, val name: String, val durationSeconds: Int)

    class Sport(val id: Int, val centerId: Int, val name: String)

    /**
     * One calendar entry: [type] is the entry's kind (2 a workout done, 3 a booked class, 4 a virtual class watched, 5 a sport and 6 an
     * activity registered by hand), [completedDate] "yyyy-MM-dd'T'HH:mm:ss'Z'", the center's time (Z notwithstanding).
     */
    class Entry(val id: Int, val idUser: Int, val type: Int, val name: String, val completedDate: String, val activityId: Int?, val sportId: Int?, var durationSeconds: Int) {
        var distance = 0
        var notes: String? = null
    }

    /**
     * An activity of the member's training program [programId] (its [week], [day] and [orderInDay]) that the
     * member did at [completedDate], with the coach's [observations].
     */
    class ProgramEvent(
        val id: String, val idUser: Int, val programId: String, val week: Int, val day: Int, val orderInDay: Int,
        val activity: Activity, val description: String?, val observations: String?, val completedDate: String,
    )

    private val programEvents = mutableListOf<ProgramEvent>()
    private val activities = mutableListOf<Activity>()
    private val sports = mutableListOf<Sport>()
    private val entries = mutableListOf<Entry>()
    private var lastId = 0

    fun addActivity(centerId: Int, name: String, durationSeconds: Int): Activity =
        synchronized(this) { Activity(++lastId, centerId, name, durationSeconds).also { activities += it } }

    fun addSport(centerId: Int, name: String): Sport = synchronized(this) { Sport(++lastId, centerId, name).also { sports += it } }

    /** The activity of any center with [id], or null. */
    fun activity(id: Int): Activity? = synchronized(this) { activities.firstOrNull { it.id == id } }

    /** The sport of any center with [id], or null. */
    fun sport(id: Int): Sport? = synchronized(this) { sports.firstOrNull { it.id == id } }

    /** Keeps [activity] in [idUser]'s calendar as done at [completedDate] (how a registration is kept). */
    fun register(idUser: Int, activity: Activity, completedDate: String, durationSeconds: Int = activity.durationSeconds): Entry =
        synchronized(this) { Entry(++lastId, idUser, 6, activity.name, completedDate, activity.id, null, durationSeconds).also { entries += it } }

    /** Keeps [sport] in [idUser]'s calendar as played at [completedDate] for [distance] meters. */
    fun play(idUser: Int, sport: Sport, completedDate: String, distance: Int): Entry =
        synchronized(this) { Entry(++lastId, idUser, 5, sport.name, completedDate, null, sport.id, 0).also { it.distance = distance; entries += it } }

    /** A booked class the member attended at [completedDate]. */
    fun attend(idUser: Int, className: String, completedDate: String): Entry =
        synchronized(this) { Entry(++lastId, idUser, 3, className, completedDate, null, null, 0).also { entries += it } }

    /** A virtual class [video] the member watched at [completedDate]: the entry's id is the video's. */
    fun watch(idUser: Int, video: VirtualClasses.Video, completedDate: String): Entry =
        synchronized(this) { Entry(video.idVideo, idUser, 4, video.title, completedDate, null, null, 0).also { entries += it } }

    /** A [workout] the member did at [completedDate]: the entry's id is the workout's. */
    fun doWorkout(idUser: Int, workout: SelfAssigned.Item, completedDate: String): Entry =
        synchronized(this) { Entry(workout.id, idUser, 2, workout.name, completedDate, null, null, 0).also { entries += it } }

    /** Keeps [activity] of [idUser]'s program [programId] as done at [completedDate]. */
    fun doProgramActivity(
        idUser: Int, programId: String, week: Int, day: Int, activity: Activity, description: String?, observations: String?, completedDate: String,
    ): ProgramEvent = synchronized(this) {
        val orderInDay = programEvents.count { it.programId == programId && it.week == week && it.day == day } + 1
        ProgramEvent("$programId-${++lastId}", idUser, programId, week, day, orderInDay, activity, description, observations, completedDate)
            .also { programEvents += it }
    }

    fun entriesOf(idUser: Int): List<Entry> = synchronized(this) { entries.filter { it.idUser == idUser } }

    /** The calls above for the [account] of the session, in [centerId] or its default center; null for any other path. */
    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?, body: () -> JsonObject): Any? {
        val path = request.path.removePrefix("/")
        REGISTER.matchEntire(path)?.let { return register(request, it.groupValues[1], account(), centerId, body) }
        NOTES.matchEntire(path)?.let { match -> return mapOf("observation" to own(request, match.groupValues[1], match.groupValues[2].toInt(), account()).notes) }
        PROGRAM_EVENT.matchEntire(path)?.let { return programEvent(request, it.groupValues[1], it.groupValues[2], account()) }
        val range = RANGE.matchEntire(path)
        val history = HISTORY.matchEntire(path)
        if (path != SPORT_CENTERS && range == null && history == null) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        synchronized(this) {
            if (path == SPORT_CENTERS) {
                val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
                return mapOf(
                    "activities" to activities.filter { it.centerId == center }.map(::activityJson),
                    "sports" to sports.filter { it.centerId == center }.map(::sportJson),
                )
            }
            val mine = entries.filter { it.idUser == member.idUser }.map(::entryJson) +
                programEvents.filter { it.idUser == member.idUser }.map(::programEventJson) +
                sessionsDone(member.idUser).map { (name, session) -> sessionEntryJson(name, session) }
            if (range != null) {
                val from = range.groupValues[1]
                val to = request.query.orEmpty().split("&").firstOrNull { it.startsWith("date=") }?.removePrefix("date=")
                    ?: throw ApiError(400, 400, "date is required")
                val inRange = mine.filter { it.completed >= from && it.completed <= to }.sortedBy { it.completed }
                return mapOf(
                    "events" to inRange,
                    "datesWithInformation" to inRange.map { it.completed.take(10) + "T00:00:00" }.distinct(),
                )
            }
            val before = history!!.groupValues[1]
            val page = mine.filter { it.completed < before }.sortedByDescending { it.completed }.take(PAGE)
            return mapOf("events" to page, "datesWithInformation" to page.map { it.completed.take(10) + "T00:00:00" }.distinct())
        }
    }

    /**
     * Registers the activity (typeTraining 10, idActivity) or sport (typeTraining 6, idSport) of the
     * member's center the body names as done at its datePerformed (a UTC instant, kept in the center's time as
     * the calendar gives its dates and the app reads them), for its duration (the activity's own when 0). Only the
     * member itself registers; an activity or sport of another center is 404.
     */
    private fun register(request: RecordedRequest, idUser: String, member: Account, centerId: Int?, body: () -> JsonObject): Any {
        val params = if (request.method == "PUT" || request.method == "POST") body() else JsonObject()
        fun int(name: String) = params.get(name)?.takeUnless { it.isJsonNull }?.asInt
        if (request.method == "PUT") {
            // A correction of an activity (typeTraining 10) or sport (6) the member registered: its duration and distance.
            val entry = own(request, idUser, int("idExerciseDetail") ?: 0, member)
            if (int("typeTraining") != if (entry.type == 5) 6 else 10) throw ApiError(400, 400, "typeTraining ${int("typeTraining")} is not the entry's")
            synchronized(this) { entry.durationSeconds = int("duration") ?: 0; entry.distance = int("distance") ?: 0 }
            return Unit
        }
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        if (idUser != "${member.idUser}") throw ApiError(403, 403, "Member $idUser is not the session's")
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        val date = params.get("datePerformed")?.takeUnless { it.isJsonNull }?.asString?.let { runCatching { java.time.Instant.parse(it) }.getOrNull() }
            ?.let { LOCAL_Z.withZone(java.time.ZoneId.of(centerZone(center))).format(it) } ?: throw ApiError(400, 400, "datePerformed is required")
        val duration = int("duration") ?: 0
        val entry = synchronized(this) {
            when (int("typeTraining")) {
                10 -> {
                    val activity = activities.firstOrNull { it.id == int("idActivity") && it.centerId == center }
                        ?: throw ApiError(404, 404, "No activity ${int("idActivity")} at center $center")
                    Entry(++lastId, member.idUser, 6, activity.name, date, activity.id, null, if (duration > 0) duration else activity.durationSeconds)
                }
                6 -> {
                    val sport = sports.firstOrNull { it.id == int("idSport") && it.centerId == center }
                        ?: throw ApiError(404, 404, "No sport ${int("idSport")} at center $center")
                    Entry(++lastId, member.idUser, 5, sport.name, date, null, sport.id, duration).also { it.distance = int("distance") ?: 0 }
                }
                else -> throw ApiError(400, 400, "typeTraining ${int("typeTraining")} is not an activity or sport")
            }.also { it.notes = params.get("observations")?.takeUnless { o -> o.isJsonNull }?.asString; entries += it }
        }
        return mapOf(
            "id" to entry.id, "idMember" to member.idUser, "idActivity" to (entry.activityId ?: 0), "idSport" to entry.sportId,
            "idTypeWorkout" to if (entry.type == 5) 13 else 0, "dateCompleted" to entry.completedDate, "duration" to entry.durationSeconds,
            "distance" to (int("distance") ?: 0), "observation" to (params.get("observations")?.takeUnless { it.isJsonNull }?.asString ?: ""),
            "caloriesConsumption" to 0, "idPartWorkout" to 0, "idSystemForeign" to 0, "numberSerie" to 1, "restTime" to 0,
            "weight" to 0, "weightDecimal" to 0.0,
        )
    }

    /** The activity or sport [id] that member [idUser], the session's, registered by hand (403, 404 otherwise). */
    private fun own(request: RecordedRequest, idUser: String, id: Int, member: Account): Entry {
        if (idUser != "${member.idUser}") throw ApiError(403, 403, "Member $idUser is not the session's")
        return synchronized(this) { entries.firstOrNull { it.id == id && it.idUser == member.idUser && (it.type == 5 || it.type == 6) } }
            ?: throw ApiError(404, 404, "No activity or sport $id registered for ${request.path}")
    }

    /**
     * ProgramItemDetailsDto of the program event [id] of [programId]: the member's own only (403), 404 when the
     * program has no such event.
     */
    private fun programEvent(request: RecordedRequest, programId: String, id: String, member: Account): Any {
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val event = synchronized(this) { programEvents.firstOrNull { it.id == id && it.programId == programId } }
            ?: throw ApiError(404, 404, "No event $id in program $programId")
        if (event.idUser != member.idUser) throw ApiError(403, 403, "Program $programId is not the member's")
        return mapOf(
            "day" to event.day, "week" to event.week, "orderInDay" to event.orderInDay, "idTrainingProgramDetail" to event.id,
            "name" to event.activity.name, "observations" to event.observations, "description" to event.description,
            "idActivity" to event.activity.id, "duration" to event.activity.durationSeconds, "dateState" to event.completedDate,
            "typeState" to 2,
        )
    }

    /** A program's activity done: type 7 (CalendarActivityType.PROGRAM_ACTIVITY), with its program. */
    private fun programEventJson(event: ProgramEvent): Map<String, Any?> = mapOf(
        "id" to event.id, "idTrainingProgram" to event.programId, "type" to 7, "name" to event.activity.name,
        "completedDate" to event.completedDate,
    )

    /** A validated session of the routine [name]: type 1 (CalendarActivityType.WORKOUT_ROUTINE_SESSION), with its parts. */
    private fun sessionEntryJson(name: String, session: Map<String, Any?>): Map<String, Any?> = mapOf(
        "id" to "${session["idWorkoutHeader"]}-${session["numberSession"]}", "type" to 1, "name" to name,
        "completedDate" to "${session["dateCompleted"]}Z", "session" to session,
    )

    private val Map<String, Any?>.completed get() = this["completedDate"] as String

    private fun activityJson(activity: Activity) = mapOf(
        "colorScheduler" to "#2E7D32", "description" to null, "durationSeconds" to activity.durationSeconds, "id" to activity.id,
        "idCenter" to activity.centerId, "idGroupActivity" to 0, "idScaleDificulty" to 0, "isDeleted" to false,
        "isReservable" to false, "name" to activity.name, "photo" to "", "publicToken" to "activity-${activity.id}",
    )

    private fun sportJson(sport: Sport) = mapOf("id" to sport.id, "name" to sport.name, "image" to mapOf("url" to ""))

    /**
     * A registered activity or sport comes as a session of its own (idWorkoutHeader -1) holding one
     * exercise of workout type 0 (activity) or 13 (sport); a booked class as its activity.
     */
    private fun entryJson(entry: Entry): Map<String, Any?> {
        val exercise = mapOf(
            "exercise" to entry.name, "dateCompleted" to entry.completedDate, "idTypeWorkout" to if (entry.type == 5) 13 else 0,
            "idActivity" to (entry.activityId ?: 0), "idSport" to (entry.sportId ?: 0), "timeDuration" to entry.durationSeconds,
            "idExerciseDetail" to entry.id, "distance" to entry.distance, "numberRepetition" to "", "numberSerie" to 1,
        )
        return mapOf(
            "id" to "${entry.id}",
            "type" to entry.type,
            "name" to entry.name,
            "completedDate" to entry.completedDate,
            "session" to if (entry.type < 5) null else mapOf("idWorkoutHeader" to -1, "mainPart" to listOf(exercise)),
            "activity" to if (entry.type == 3) {
                mapOf("activityName" to entry.name, "activityPhoto" to "", "dateProgram" to entry.completedDate,
                    "timeStart" to entry.completedDate.drop(11).take(5), "duration" to entry.durationSeconds)
            } else null,
        )
    }

    private companion object {
        const val SPORT_CENTERS = "api/sport-centers"
        val RANGE = Regex("api/activity-calendar/([^/]+)/dates")
        val HISTORY = Regex("api/activity-calendar/([^/]+)")
        val REGISTER = Regex("api/members/([^/]+)/activities-sports")
        val NOTES = Regex("api/members/([^/]+)/routines/([0-9]+)/observations")
        val PROGRAM_EVENT = Regex("api/programs/([^/]+)/events/([^/]+)")
        const val PAGE = 20
        val LOCAL_Z: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }
}
