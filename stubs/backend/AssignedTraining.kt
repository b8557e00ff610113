// Stand-in for the app's REST backend (not app code): the training the center's staff assign to a
// member (BackendServer.assignedTraining). Each member's routine (a goal and its sessions by week and
// day, each session's exercises), the series the member did of an exercise of a session, and the past
// executions the member recorded. Paths as src/main/res/values/urls.xml declares them
// (url_session_resume, url_get_routine_session, training_get_serie_data, get_historical_sessions), the
// member's corrections of those series (training_add_edit_serie) and the
// member's validation of exercises and sessions (url_validate_workout), for the member's own id only.
// The center's exercise catalogue by workout type (workout_suggested_objective) and the member's
// replacing or adding exercises of it in a session (workout_suggested_add, PUT and POST), and of the
// center's sports ([sports]: ActivityCalendar's, those api/sport-centers lists) in the same calls.
// The member's removing exercises of a session (url_delete_exercise, POST).
package stubs.backend

class AssignedTraining(private val sports: (Int) -> ActivityCalendar.Sport?, private val activities: (Int) -> ActivityCalendar.Activity? = { null }) {
    class Routine(val idWorkoutHeader: Int, val goal: String, val nameWorkout: String) {
        val sessions = mutableListOf<Session>()
        /** The names of the ways of doing an exercise (executions) the center offers in this routine, numbered from 1. */
        val executions = mutableListOf<String>()
        /** The session the member last completed an exercise of: the current one, which a finish naming no exercise validates. */
        var current: Session? = null
    }

    /** A session of the routine; [dateCompleted] (yyyy-MM-dd'T'HH:mm:ss) once the member validated it. */
    class Session(val numberSession: Int, val week: Int, val day: Int, val totalTime: String, val exercises: MutableList<Exercise>) {
        var dateCompleted: String? = null
    }

    /** An exercise of workout type 5 (sets and repetitions) with the series the member did of it. */
    class Exercise(val idExerciseDetail: Int, val name: String, val series: Int, val repetitions: String, val weightKg: Double, val restSeconds: Int) {
        /** The catalogue exercise it is ([idExerciseDetail] for one the staff wrote in) and its muscle group. */
        var idExercise = idExerciseDetail
        var idGroupMuscle = 0
        val done = mutableListOf<Serie>()
        var observation: String? = null
        var completed = false
        /** 5 for an exercise, 13 for a sport ([idSport], done for [durationSeconds] over [distance] metres), 0 for an activity ([idActivity], the same). */
        var idTypeWorkout = 5
        var idSport = 0
        var idActivity = 0
        var durationSeconds = 0
        var distance = 0
    }

    class Serie(val id: Int, var datePerformed: String, var weight: Double, var repetitions: String, var rest: Int)

    /** An exercise of the catalogue: [idTypeWorkout] 5 to 7, the muscle group it works. */
    class CatalogExercise(val id: Int, val title: String, val idTypeWorkout: Int, val idGroupMuscle: Int, val groupMuscle: String)

    /** A past execution of an exercise detail, completed on [dateCompleted] (yyyy-MM-dd'T'HH:mm:ss'Z'). */
    class Execution(val id: Int, val idDetail: Int, val idWorkoutHeader: Int, val dateCompleted: String, val weight: Double, val repetitions: String, val numberSeries: Int)

    private val routines = linkedMapOf<Int, Routine>()
    private val catalog = mutableListOf<CatalogExercise>()
    private val history = linkedMapOf<Int, MutableList<Execution>>()
    private var lastId = 0

    /** The staff assign [idUser] a routine towards [goal]. */
    fun assignRoutine(idUser: Int, goal: String, nameWorkout: String): Routine =
        Routine(++lastId, goal, nameWorkout).also { routines[idUser] = it }

    /** Adds the session of [week] and [day] to [routine]; sessions are numbered from 1. */
    fun addSession(routine: Routine, week: Int, day: Int, totalTime: String, vararg exercises: Exercise): Session =
        Session(routine.sessions.size + 1, week, day, totalTime, exercises.toMutableList()).also { routine.sessions += it }

    fun exercise(name: String, series: Int, repetitions: String, weightKg: Double, restSeconds: Int, idGroupMuscle: Int = 0) =
        Exercise(++lastId, name, series, repetitions, weightKg, restSeconds).also { it.idGroupMuscle = idGroupMuscle }

    /** A session's [sport] of the center, done for [durationSeconds]. */
    fun sportExercise(sport: ActivityCalendar.Sport, durationSeconds: Int) =
        Exercise(++lastId, sport.name, 1, "", 0.0, 0).also { it.idTypeWorkout = 13; it.idSport = sport.id; it.durationSeconds = durationSeconds }

    /** A session's [activity] of the center, done for [durationSeconds]. */
    fun activityExercise(activity: ActivityCalendar.Activity, durationSeconds: Int) =
        Exercise(++lastId, activity.name, 1, "", 0.0, 0).also { it.idTypeWorkout = 0; it.idActivity = activity.id; it.durationSeconds = durationSeconds }

    fun addCatalogExercise(title: String, idTypeWorkout: Int, idGroupMuscle: Int, groupMuscle: String): CatalogExercise =
        CatalogExercise(++lastId, title, idTypeWorkout, idGroupMuscle, groupMuscle).also { catalog += it }

    fun addSerie(exercise: Exercise, datePerformed: String, weight: Double, repetitions: String, rest: Int): Serie =
        Serie(++lastId, datePerformed, weight, repetitions, rest).also { exercise.done += it }

    /** Records that [idUser] did [exercise] of [routine] on [dateCompleted]. */
    fun addExecution(idUser: Int, routine: Routine, exercise: Exercise, dateCompleted: String): Execution =
        Execution(++lastId, exercise.idExerciseDetail, routine.idWorkoutHeader, dateCompleted, exercise.weightKg, exercise.repetitions, exercise.series)
            .also { history.getOrPut(idUser) { mutableListOf() } += it }

    /**
     * The four GETs above, the PUT of url_validate_workout and those of training_add_edit_serie and serie_update_observations; null for any other path. Another member's
     * id answers 403, what the member lacks 404.
     */
    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val path = request.path.removePrefix("/")
        if (CATALOG.matches(path)) {
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            val type = request.query.orEmpty().split('&').firstOrNull { it.startsWith("objectives=") }?.substringAfter('=')?.toIntOrNull()
            return catalog.filter { it.idTypeWorkout == type }.map { catalogJson(it) }
        }
        SUGGESTED.matchEntire(path)?.let { suggested ->
            val idUser = account().idUser
            if (suggested.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the training of member $idUser")
            val routine = routines[idUser]?.takeIf { it.idWorkoutHeader.toString() == suggested.groupValues[2] }
                ?: throw ApiError(404, 404, "Member $idUser has no workout ${suggested.groupValues[2]}")
            return when (request.method) {
                "PUT" -> replace(routine, request.body)
                "POST" -> add(routine, request.body)
                else -> throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            }
        }
        DELETE.matchEntire(path)?.let { delete ->
            if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            val idUser = account().idUser
            if (delete.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the training of member $idUser")
            val routine = routines[idUser]?.takeIf { it.idWorkoutHeader.toString() == delete.groupValues[2] }
                ?: throw ApiError(404, 404, "Member $idUser has no workout ${delete.groupValues[2]}")
            return remove(routine, request.body)
        }
        val match = RESUME.matchEntire(path) ?: SESSION.matchEntire(path) ?: SERIES.matchEntire(path) ?: HISTORY.matchEntire(path)
            ?: VALIDATE.matchEntire(path) ?: EDIT_SERIES.matchEntire(path) ?: NOTE.matchEntire(path) ?: return null
        val method = if (VALIDATE.matches(path) || EDIT_SERIES.matches(path) || NOTE.matches(path)) "PUT" else "GET"
        if (request.method != method) throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val idUser = account().idUser
        if (match.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the training of member $idUser")
        if (VALIDATE.matches(path)) return validate(idUser, request.body)
        if (HISTORY.matches(path)) return historyJson(idUser, query(request, "page") ?: 1, query(request, "pageSize") ?: 10)
        val routine = routines[idUser] ?: throw ApiError(404, 404, "Member $idUser has no routine")
        if (EDIT_SERIES.matches(path)) return editSeries(routine, match.groupValues[2], match.groupValues[3], request.body)
        if (NOTE.matches(path)) return note(routine, match.groupValues[2], match.groupValues[3], request.body)
        return when {
            RESUME.matches(path) -> mapOf(
                "memberWorkoutResume" to mapOf(
                    "countTotalSessions" to routine.sessions.size,
                    "countValidatedSessions" to routine.sessions.count { it.dateCompleted != null },
                    "goal" to routine.goal, "idGoal" to routine.idWorkoutHeader, "idWorkoutHeader" to routine.idWorkoutHeader,
                    "imageGoal" to "", "imageGoalBackground" to "", "nameWorkout" to routine.nameWorkout,
                ),
                "memberWorkoutSessions" to routine.sessions.map {
                    mapOf(
                        "idWorkoutHeader" to routine.idWorkoutHeader, "numberSession" to it.numberSession,
                        "numberSessionDay" to it.day, "numberSessionWeek" to it.week,
                        "sessionState" to if (it.dateCompleted != null) 1 else 0,
                        "totalTimeSession" to it.totalTime, "totalTimeSessionMade" to if (it.dateCompleted != null) it.totalTime else "00:00:00",
                        "totalTimeSessionSecondsMade" to 0, "dateCompleted" to it.dateCompleted,
                    )
                },
            )
            SESSION.matches(path) -> {
                val week = match.groupValues[2].toIntOrNull()
                val day = query(request, "exerciseManager")
                val session = routine.sessions.firstOrNull { it.week == week && it.day == day }
                    ?: throw ApiError(404, 404, "No session of week $week and day $day")
                routineJson(routine, session)
            }
            else -> {
                val exercise = routine.sessions.flatMap { it.exercises }
                    .firstOrNull { routine.idWorkoutHeader.toString() == match.groupValues[2] && it.idExerciseDetail.toString() == match.groupValues[3] }
                    ?: throw ApiError(404, 404, "No exercise ${match.groupValues[3]} in workout ${match.groupValues[2]}")
                mapOf("observation" to exercise.observation, "memberWorkoutDetails" to seriesJson(exercise))
            }
        }
    }

    /**
     * The member completes the exercises named (each a past execution dated now) and, when
     * mustValidateCurrentSession, the session that holds them, or naming none (each done already, or the member
     * finishes without them), the current session (the one of the exercises completed last, else the first not
     * validated); answers the routine with that session.
     */
    private fun validate(idUser: Int, body: String): Any {
        val routine = routines[idUser] ?: throw ApiError(404, 404, "Member $idUser has no routine")
        val request = com.google.gson.JsonParser.parseString(body).asJsonObject
        val now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        val ids = request.getAsJsonArray("exercisesToValidate").map { it.asJsonObject }
            .filter { it.get("completedExercise").asBoolean }.map { it.get("exerciseDetailId").asLong }
        val session = routine.sessions.firstOrNull { session -> session.exercises.any { it.idExerciseDetail.toLong() in ids } }
            ?: (routine.current?.takeIf { it.dateCompleted == null } ?: routine.sessions.firstOrNull { it.dateCompleted == null })
                ?.takeIf { ids.isEmpty() && request.get("mustValidateCurrentSession").asBoolean }
            ?: throw ApiError(404, 404, "No exercise $ids in the routine")
        routine.current = session
        session.exercises.filter { it.idExerciseDetail.toLong() in ids && !it.completed }.forEach {
            it.completed = true
            addExecution(idUser, routine, it, now.toString())
        }
        if (request.get("mustValidateCurrentSession").asBoolean) session.dateCompleted =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(java.time.ZoneOffset.UTC).format(now)
        return routineJson(routine, session)
    }

    /**
     * PUT url training_add_edit_serie: the member corrects series they did of an exercise of the routine
     * (each matched by id: its date, weight, repetitions and rest); answers the exercise's series.
     */
    private fun editSeries(routine: Routine, idWorkoutHeader: String, idDetail: String, body: String): Any {
        val exercise = routine.sessions.flatMap { it.exercises }
            .firstOrNull { routine.idWorkoutHeader.toString() == idWorkoutHeader && it.idExerciseDetail.toString() == idDetail }
            ?: throw ApiError(404, 404, "No exercise $idDetail in workout $idWorkoutHeader")
        com.google.gson.JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }.forEach { edited ->
            val serie = exercise.done.firstOrNull { it.id == edited.get("id").asInt }
                ?: throw ApiError(404, 404, "No serie ${edited.get("id")} of exercise $idDetail")
            serie.datePerformed = edited.get("datePerformed").asString
            serie.weight = edited.get("weight").asDouble
            serie.repetitions = edited.get("numberRepetition").asString
            serie.rest = edited.get("rest").asInt
        }
        return seriesJson(exercise)
    }

    /** PUT url serie_update_observations: the member's note on an exercise of the routine (its `value`). */
    private fun note(routine: Routine, idWorkoutHeader: String, idDetail: String, body: String): Any {
        val exercise = routine.sessions.flatMap { it.exercises }
            .firstOrNull { routine.idWorkoutHeader.toString() == idWorkoutHeader && it.idExerciseDetail.toString() == idDetail }
            ?: throw ApiError(404, 404, "No exercise $idDetail in workout $idWorkoutHeader")
        exercise.observation = com.google.gson.JsonParser.parseString(body).asJsonObject.get("value")?.takeUnless { it.isJsonNull }?.asString
        return emptyMap<String, Any>()
    }

    private fun seriesJson(exercise: Exercise) = exercise.done.map {
        mapOf(
            "datePerformed" to it.datePerformed, "id" to it.id, "idDetail" to exercise.idExerciseDetail,
            "load" to 0.0, "weight" to it.weight, "numberRepetition" to it.repetitions, "numberSeries" to 1,
            "rest" to it.rest, "rhythm" to "", "distance" to 0, "duration" to 0, "pulse" to 0,
        )
    }

    /** A catalogue exercise as the app reads it (ExercisesObjectiveFilterItem). */
    private fun catalogJson(item: CatalogExercise) = mapOf(
        "gender" to "", "groupMuscle" to item.groupMuscle, "id" to item.id, "idGender" to 0, "idGroupMuscle" to item.idGroupMuscle,
        "idPriority" to 0, "idScaleBorg" to 0, "idTypeMachine" to 0, "idTypeObjetive" to item.idTypeWorkout,
        "image" to mapOf("url" to ""), "tagDescription" to 0, "tagTitle" to 0, "title" to item.title,
    )

    private fun sport(id: Int) = sports(id) ?: throw ApiError(404, 404, "No sport $id at the center")

    private fun activity(id: Int) = activities(id) ?: throw ApiError(404, 404, "No activity $id at the center")

    private fun catalogExercise(id: Int) = catalog.firstOrNull { it.id == id } ?: throw ApiError(404, 404, "No exercise $id in the catalogue")

    /**
     * The exercise of the routine named by exerciseToBeReplace.idExerciseDetail becomes the catalogue
     * exercise that flagActivation names (as the app sends it), at its place in its session and with its
     * series, repetitions, weight and rest; a sport (exerciseToBeReplace.idSport) becomes the center's sport
     * that flagActivation names, for the same time, and an activity (exerciseToBeReplace.idActivity) the center's
     * activity it names. Answers the routine with that session.
     */
    private fun replace(routine: Routine, body: String): Any {
        val request = com.google.gson.JsonParser.parseString(body).asJsonObject
        val idDetail = request.getAsJsonObject("exerciseToBeReplace").get("idExerciseDetail").asInt
        val session = routine.sessions.firstOrNull { session -> session.exercises.any { it.idExerciseDetail == idDetail } }
            ?: throw ApiError(404, 404, "No exercise $idDetail in the routine")
        val old = session.exercises.first { it.idExerciseDetail == idDetail }
        if (request.getAsJsonObject("exerciseToBeReplace").get("idSport").asInt != 0) {
            session.exercises[session.exercises.indexOf(old)] = sportExercise(sport(request.get("flagActivation").asInt), old.durationSeconds)
            return routineJson(routine, session)
        }
        if (request.getAsJsonObject("exerciseToBeReplace").get("idActivity").asInt != 0) {
            session.exercises[session.exercises.indexOf(old)] = activityExercise(activity(request.get("flagActivation").asInt), old.durationSeconds)
            return routineJson(routine, session)
        }
        val item = catalogExercise(request.get("flagActivation").asInt)
        session.exercises[session.exercises.indexOf(old)] =
            exercise(item.title, old.series, old.repetitions, old.weightKg, old.restSeconds, item.idGroupMuscle).also { it.idExercise = item.id }
        return routineJson(routine, session)
    }

    /**
     * Takes each exercise named (idExerciseDetail) out of the session of its numberWeek and numberDay; answers the
     * routine with that session.
     */
    private fun remove(routine: Routine, body: String): Any {
        var session: Session? = null
        com.google.gson.JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }.forEach { removed ->
            val idDetail = removed.get("idExerciseDetail").asInt
            session = routine.sessions.firstOrNull { it.week == removed.get("numberWeek").asInt && it.day == removed.get("numberDay").asInt }
                ?.takeIf { it.exercises.removeIf { exercise -> exercise.idExerciseDetail == idDetail } }
                ?: throw ApiError(404, 404, "No exercise $idDetail in that session")
        }
        return routineJson(routine, session ?: throw ApiError(400, 400, "No exercise named"))
    }

    /**
     * Adds each catalogue exercise (idExercise), sport of the center (idSport, its timeDuration, distance and
     * observation) or activity of the center (idActivity, the same) named to the session of its numberWeek and numberDay.
     */
    private fun add(routine: Routine, body: String): Any {
        com.google.gson.JsonParser.parseString(body).asJsonArray.map { it.asJsonObject }.forEach { added ->
            val week = added.get("numberWeek").asInt
            val day = added.get("numberDay").asInt
            val session = routine.sessions.firstOrNull { it.week == week && it.day == day }
                ?: throw ApiError(404, 404, "No session of week $week and day $day")
            added.get("idSport")?.takeUnless { it.isJsonNull }?.let { idSport ->
                session.exercises += sportExercise(sport(idSport.asInt), added.get("timeDuration").asInt).also {
                    it.distance = added.get("distance").asInt
                    it.observation = added.get("observation")?.takeUnless { o -> o.isJsonNull }?.asString
                }
                return@forEach
            }
            added.get("idActivity")?.takeUnless { it.isJsonNull }?.let { idActivity ->
                session.exercises += activityExercise(activity(idActivity.asInt), added.get("timeDuration").asInt).also {
                    it.distance = added.get("distance").asInt
                    it.observation = added.get("observation")?.takeUnless { o -> o.isJsonNull }?.asString
                }
                return@forEach
            }
            val item = catalogExercise(added.get("idExercise")?.takeUnless { it.isJsonNull }?.asInt
                ?: throw ApiError(400, 400, "Only catalogue exercises are added"))
            session.exercises += exercise(item.title, 3, "10", 0.0, 60, item.idGroupMuscle).also { it.idExercise = item.id }
        }
        return emptyMap<String, Any>()
    }

    private fun query(request: RecordedRequest, name: String): Int? =
        request.query.orEmpty().split('&').firstOrNull { it.startsWith("$name=") }?.substringAfter('=')?.toIntOrNull()

    /** The member's past executions by month (newest first), [pageSize] months a page from page 1. */
    private fun historyJson(idUser: Int, page: Int, pageSize: Int): List<Map<String, Any?>> {
        val byMonth = history[idUser].orEmpty().sortedByDescending { it.dateCompleted }.groupBy { it.dateCompleted.substring(0, 7) }
        return byMonth.entries.drop((page - 1).coerceAtLeast(0) * pageSize).take(pageSize).map { (month, executions) ->
            mapOf(
                "month" to month.substring(5).toInt(),
                "sessions" to executions.map {
                    mapOf(
                        "id" to it.id, "idDetail" to it.idDetail, "idWorkoutHeader" to it.idWorkoutHeader, "load" to 0.0,
                        "distance" to 0, "pulse" to 0, "numberSeries" to it.numberSeries, "duration" to 0,
                        "numberRepetition" to it.repetitions, "rest" to 0, "rhythm" to "", "dateCompleted" to it.dateCompleted,
                        "weight" to it.weight, "observation" to null, "idExecutionsExercise" to it.id, "platform" to 0,
                    )
                },
            )
        }
    }

    /** The routine with the one session asked for (the app lists sessions[0]'s parts). */
    private fun routineJson(routine: Routine, session: Session) = mapOf(
        "idObjetive" to routine.idWorkoutHeader, "idScaleBorg" to 0, "idWorkoutHeader" to routine.idWorkoutHeader,
        "imageGoalBackground" to "", "objetive" to routine.goal, "objetiveDescription" to routine.nameWorkout,
        "resumenWeeks" to emptyList<Any>(), "scaleBorg" to "", "staffAsigned" to "", "totalSession" to routine.sessions.size,
        "urlImageGoalBackground" to null,
        "executions" to routine.executions.mapIndexed { i, name -> mapOf("color" to "", "id" to i + 1, "idLanguage" to 1, "name" to name) },
        "sessions" to listOf(sessionJson(routine, session)),
    )

    /** The sessions of [idUser]'s routine that the member validated, each with its parts, under the routine's name. */
    fun sessionsDone(idUser: Int): List<Pair<String, Map<String, Any?>>> =
        routines[idUser]?.let { routine -> routine.sessions.filter { it.dateCompleted != null }.map { routine.nameWorkout to sessionJson(routine, it) } }.orEmpty()

    private fun sessionJson(routine: Routine, session: Session) = mapOf(
        "averageHeartRate" to 0, "calmDownPart" to emptyList<Any>(), "dateCompleted" to (session.dateCompleted ?: ""),
        "dateStarted" to null, "idWorkoutHeader" to routine.idWorkoutHeader, "lapInCircuit" to 0, "lapInCircuitCalm" to 0,
        "lapInCircuitWarmUp" to 0, "linkWorkoutShare" to "", "messageDescriptionWorkoutShare" to "",
        "messageTittleWorkoutShare" to "", "numberSession" to session.numberSession, "numberSessionDay" to session.day,
        "numberSessionWeek" to session.week, "platforms" to emptyList<Int>(), "rhythm" to 0, "sessionCalories" to 0,
        "sessionState" to if (session.dateCompleted != null) 1 else 0, "timeEndSession" to "", "timeStartSession" to "",
        "totalTimeSession" to session.totalTime, "totalTimeSessionMade" to "", "totalTimeSessionSecondsMade" to 0,
        "warmUpPart" to emptyList<Any>(),
        "mainPart" to session.exercises.map {
            mapOf(
                "circuitLaps" to 0, "colorExecution" to "", "distance" to it.distance, "execution" to "", "exercise" to it.name,
                "exerciseDescription" to it.name, "groupMuscle" to "", "groupMuscleSet" to "", "heartRate" to 0,
                "idExercise" to it.idExercise, "idExerciseDetail" to it.idExerciseDetail, "idGroupMuscle" to it.idGroupMuscle,
                "idPartWorkout" to 2, "idTypeWorkout" to it.idTypeWorkout, "idSport" to it.idSport, "idActivity" to it.idActivity, "idWorkoutHeader" to routine.idWorkoutHeader,
                "isCircuit" to false, "isCompleted" to it.completed, "numberRepetition" to it.repetitions,
                "numberSerie" to it.series, "numberDay" to session.day, "numberWeek" to session.week,
                "observations" to (it.observation ?: ""), "rhythm" to "", "roomMachineInfo" to emptyList<Any>(),
                "timeDuration" to it.durationSeconds, "timeRestSeconds" to it.restSeconds, "weight" to it.weightKg, "weightKg" to it.weightKg,
            )
        },
    )

    /** The routine the staff assigned [idUser], if any. */
    fun routineOf(idUser: Int): Routine? = routines[idUser]

    private companion object {
        val RESUME = Regex("api/members/([^/]+)/session-resume")
        val SESSION = Regex("api/members/([^/]+)/routines/([^/]+)/session")
        val SERIES = Regex("api/members/([^/]+)/series/([^/]+)/sessions/([^/]+)")
        val HISTORY = Regex("api/members/([^/]+)/sessions/history")
        val VALIDATE = Regex("api/members/([^/]+)/workout/validate")
        val EDIT_SERIES = Regex("api/members/([^/]+)/series/([^/]+)/sessions/([^/]+)/add")
        val NOTE = Regex("api/members/([^/]+)/series/([^/]+)/sessions/([^/]+)/observations")
        val CATALOG = Regex("api/workouts/suggested")
        val SUGGESTED = Regex("api/members/([^/]+)/workouts/([^/]+)/suggested")
        val DELETE = Regex("api/members/([^/]+)/routines/([^/]+)/exercises/delete")
    }
}
