// Stand-in for the app's REST backend (not app code): the self-assigned trainings of BackendServer,
// what a member may take on alone (SelfAssignedWorkoutListActivity's lists). Each center's workouts and
// programs to take on, each member's own workouts and programs (member templates), and as routines the
// self-training templates of the center (SelfTraining.kt), whose sessions RoutineActivity shows, and each
// member's favourite marks of the workouts they see (the my-training list's favourites). Paths
// as src/main/res/values/urls.xml declares them; item types as SelfAssignedWorkoutType (1 routine,
// 2 workout, 3 program).
package stubs.backend

class SelfAssigned(private val selfTraining: SelfTraining) {
    /** A workout or program of a center ([owner] null) or of one member ([owner] their idUser). */
    class Item(val id: Int, val centerId: Int, val owner: Int?, val type: Int, var name: String, val tags: List<String>, val description: String?) {
        /** A workout's exercises in order (name, number of series); a member's copy takes them over. */
        val exercises = mutableListOf<Pair<String, Int>>()
        /** Its super series: each one's name and the run of [exercises] (their indices) it groups. */
        val superSeries = mutableListOf<Pair<String, IntRange>>()
        /** Each exercise's objective type (idTypeWorkout) and its sets' volumes, by the exercise's name; a copy takes them over. */
        val types = mutableMapOf<String, Int>()
        val volumes = mutableMapOf<String, List<String?>>()
        var isFavorite = false
        var photo: String? = null
        /** The coach who made it (idStaff), null for none: a coach's workout is the member's to edit only where the center lets them. */
        var idStaff: Int? = null
        /** A program's id in the training programs (TrainingPrograms), which the list hands on (idV2); its own id otherwise. */
        var program: String? = null
        /** The sessions members did of this workout, validated with their rating (idUser, rating). */
        val sessions = mutableListOf<Pair<Int, Int?>>()
    }

    private val items = mutableListOf<Item>()
    private var lastId = 1000

    fun addWorkout(centerId: Int, name: String, tags: List<String> = emptyList(), owner: Account? = null): Item =
        Item(++lastId, centerId, owner?.idUser, WORKOUT, name, tags, null).also { items += it }

    fun addProgram(centerId: Int, name: String, owner: Account? = null, program: String? = null): Item =
        Item(++lastId, centerId, owner?.idUser, PROGRAM, name, emptyList(), null).also { it.program = program; items += it }

    fun addExercise(workout: Item, name: String, series: Int, volumes: List<String>? = null, type: Int = STRENGTH) {
        workout.exercises += name to series
        workout.types[name] = type
        volumes?.let { workout.volumes[name] = it }
    }

    /** A super serie [name] of [exercises] (name, number of series) at the workout's end. */
    fun addSuperSerie(workout: Item, name: String, vararg exercises: Pair<String, Int>) {
        workout.superSeries += name to (workout.exercises.size until workout.exercises.size + exercises.size)
        workout.exercises += exercises
    }

    /**
     * GET api/customer/self-assigned/workouts, api/customer/self-assigned/routines and
     * api/programs/self-assigned for the member's center ([centerId] or the member's default one), and
     * api/customer/workout-tags, the tags of the workouts the member sees there; null for any other path.
     */
    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?): Any? {
        val path = request.path.removePrefix("/")
        if (path.startsWith(DETAIL) || path.startsWith(MY_WORKOUTS)) return workout(request, path, account(), centerId)
        if (path.startsWith(EDIT) && path.endsWith("/details")) return saveDetails(request, path, account())
        if (path == FINISH) return createWorkout(request, account(), centerId)
        if (path.startsWith(EDIT) && path.endsWith("/favorite")) return markFavorite(request, path, account(), centerId)
        if (path.startsWith(EDIT) && path.endsWith("/validate")) return validate(request, path, account(), centerId)
        if (path.startsWith(EDIT) && path.endsWith("/detail")) return templateDetail(request, path, account())
        if (path.startsWith(EDIT) && path.endsWith("/copy")) return copy(request, path, account(), centerId)
        if (path != WORKOUTS && path != ROUTINES && path != PROGRAMS && path != TAGS) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        if (path == ROUTINES) {
            return selfTraining.templatesOf(center).map { template ->
                mapOf(
                    "description" to template.description,
                    "id" to template.id,
                    "idV2" to template.id.toString(),
                    "image" to "",
                    "isFavorite" to false,
                    "isMemberTemplate" to false,
                    "name" to (template.description ?: template.objective.name),
                    "tags" to emptyList<String>(),
                    "type" to ROUTINE,
                    "idObjective" to template.objective.idObjective,
                    "objectiveName" to template.objective.name,
                )
            }
        }
        val type = if (path == PROGRAMS) PROGRAM else WORKOUT
        val seen = items.filter { it.type == type && it.centerId == center && (it.owner == null || it.owner == member.idUser) }
        if (path == TAGS) return seen.flatMap { it.tags }.distinct().sorted().mapIndexed { index, tag -> mapOf("id" to "${index + 1}", "tag" to tag) }
        return seen.map { item ->
            mapOf(
                "description" to item.description,
                "id" to item.id,
                "idV2" to (item.program ?: item.id.toString()),
                "image" to "",
                "isFavorite" to isFavorite(item, member),
                "isMemberTemplate" to (item.owner != null),
                "name" to item.name,
                "tags" to item.tags,
                "type" to item.type,
                "idObjective" to 0,
                "detailsCount" to 0,
            )
        }
    }

    /**
     * GET api/customer/shared-workouts/{id} and api/customer/my-workouts/{id}/detail (the workout of a booked class):
     * a workout the member sees, with its exercises (WorkoutDataDto);
     * POST api/customer/my-workouts/{id} (MyWorkoutTemplate): the member keeps a done workout as their own,
     * a copy of a center's workout under the given name, favourite flag and photo (their own is updated).
     */
    private fun workout(request: RecordedRequest, path: String, member: Account, centerId: Int?): Any {
        val id = path.removeSuffix("/detail").substringAfterLast('/').toIntOrNull()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        val workout = synchronized(this) { items.firstOrNull { it.id == id && it.type == WORKOUT && it.centerId == center && (it.owner == null || it.owner == member.idUser) } }
            ?: throw ApiError(404, 404, "No workout $id for member ${member.idUser}")
        if (path.startsWith(DETAIL) || path.endsWith("/detail")) {
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            return detailOf(workout, member)
        }
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val template = com.google.gson.Gson().fromJson(request.body, com.google.gson.JsonObject::class.java)
        val name = template?.get("name")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        if (name.isBlank()) throw ApiError(400, 400, "A workout needs a name")
        synchronized(this) {
            val own = if (workout.owner == member.idUser) workout else
                Item(++lastId, workout.centerId, member.idUser, WORKOUT, name, workout.tags, workout.description).also {
                    it.exercises += workout.exercises
                    it.superSeries += workout.superSeries
                    it.types += workout.types
                    it.volumes += workout.volumes
                    items += it
                }
            own.name = name
            own.isFavorite = template.get("isFavorite")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
            own.photo = template.get("base64photo")?.takeUnless { it.isJsonNull }?.asString
        }
        return emptyMap<String, Any>()
    }

    /**
     * GET api/customer/workouts/{id}/detail for one of these workouts (the my-training list's preview); null for
     * another id, which TrainingPrograms' workout templates answer.
     */
    private fun templateDetail(request: RecordedRequest, path: String, member: Account): Any? {
        val id = path.removePrefix(EDIT).substringBefore('/').toIntOrNull()
        val workout = synchronized(this) { items.firstOrNull { it.id == id && it.type == WORKOUT } } ?: return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        if (workout.centerId !in member.centers || (workout.owner != null && workout.owner != member.idUser)) {
            throw ApiError(403, 403, "Workout $id is not the member's")
        }
        return detailOf(workout, member)
    }

    /** A workout with its exercises (WorkoutDataDto) and the member's favourite mark. */
    private fun detailOf(workout: Item, member: Account): Any = mapOf(
        "name" to workout.name,
        "description" to workout.description,
        "isFavorite" to isFavorite(workout, member),
        "imageUrl" to workout.photo,
        "idStaff" to workout.idStaff?.toString(),
        "details" to blocksOf(workout),
    )

    /** The workout's blocks in order: its exercises, and each super serie as one block holding its own. */
    private fun blocksOf(workout: Item): List<Map<String, Any?>> {
        val blocks = mutableListOf<Map<String, Any?>>()
        var index = 0
        while (index < workout.exercises.size) {
            val superSerie = workout.superSeries.firstOrNull { it.second.first == index }
            blocks += if (superSerie == null) exerciseBlock(workout, index++, blocks.size + 1, EXERCISE) else mapOf(
                "id" to "${workout.id}-s${blocks.size + 1}",
                "name" to superSerie.first,
                "type" to SUPER_SERIE,
                "order" to blocks.size + 1,
                "exercises" to superSerie.second.mapIndexed { inner, at -> exerciseBlock(workout, at, inner + 1, IN_SUPER_SERIE) },
            ).also { index = superSerie.second.last + 1 }
        }
        return blocks
    }

    private fun exerciseBlock(workout: Item, index: Int, order: Int, type: Int): Map<String, Any?> {
        val (name, series) = workout.exercises[index]
        return mapOf(
            "id" to "${workout.id}-${index + 1}",
            "title" to name,
            "name" to name,
            "type" to type,
            "order" to order,
            "idTypeWorkout" to workout.types[name],
            "numberOfSeries" to series,
            "series" to (1..series).map { mapOf("numberSerie" to it, "volumeValue" to workout.volumes[name]?.getOrNull(it - 1)) },
        )
    }

    /**
     * PUT api/customer/workouts/{id}/details (a list of WorkoutBlockDetail): the member's own workout takes
     * the exercises as sent, in their order (a super serie's exercises in its place, and the super serie kept), each with its number of
     * series; a center's workout is not the member's to change.
     */
    private fun saveDetails(request: RecordedRequest, path: String, member: Account): Any {
        if (request.method != "PUT") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val id = path.removePrefix(EDIT).substringBefore('/').toIntOrNull()
        val blocks = com.google.gson.Gson().fromJson(request.body, com.google.gson.JsonArray::class.java)
            ?: throw ApiError(400, 400, "No details")
        synchronized(this) {
            val workout = items.firstOrNull { it.id == id && it.type == WORKOUT }
                ?: throw ApiError(404, 404, "No workout $id")
            if (workout.owner != member.idUser) throw ApiError(403, 403, "Workout $id is not the member's")
            val exercises = exercisesOf(blocks)
            workout.exercises.clear()
            workout.exercises += exercises
            workout.superSeries.clear()
            workout.superSeries += superSeriesOf(blocks)
            keepDetails(workout, blocks)
        }
        return emptyMap<String, Any>()
    }

    private fun int(block: com.google.gson.JsonObject, key: String) = block.get(key)?.takeUnless { it.isJsonNull }?.asInt

    private fun exercisesOf(list: com.google.gson.JsonArray): List<Pair<String, Int>> =
        list.map { it.asJsonObject }.sortedBy { int(it, "order") ?: 0 }.flatMap { block ->
            val inner = block.get("exercises")?.takeIf { it.isJsonArray }?.asJsonArray
            if (inner != null && inner.size() > 0) exercisesOf(inner)
            else listOf(nameOf(block) to (block.get("series")?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: int(block, "numberOfSeries") ?: 0))
        }

    private fun nameOf(block: com.google.gson.JsonObject) = block.get("name")?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        ?: block.get("title")?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    /** Keeps each exercise's objective type and its sets' volumes as [list]'s blocks (and a super serie's) give them. */
    private fun keepDetails(workout: Item, list: com.google.gson.JsonArray) {
        for (block in list.map { it.asJsonObject }) {
            val inner = block.get("exercises")?.takeIf { it.isJsonArray }?.asJsonArray
            if (inner != null && inner.size() > 0) { keepDetails(workout, inner); continue }
            int(block, "idTypeWorkout")?.let { workout.types[nameOf(block)] = it }
            workout.volumes[nameOf(block)] = block.get("series")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.map { it.asJsonObject.get("volumeValue")?.takeUnless { v -> v.isJsonNull }?.asString }.orEmpty()
        }
    }

    /** The super series of [list] (its blocks holding exercises) over the indices of its exercises in order. */
    private fun superSeriesOf(list: com.google.gson.JsonArray): List<Pair<String, IntRange>> {
        var next = 0
        return list.map { it.asJsonObject }.sortedBy { int(it, "order") ?: 0 }.mapNotNull { block ->
            val count = exercisesOf(com.google.gson.JsonArray().apply { add(block) }).size
            val inner = block.get("exercises")?.takeIf { it.isJsonArray }?.asJsonArray
            val name = block.get("name")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            (if (inner != null && inner.size() > 0) name to (next until next + count) else null).also { next += count }
        }
    }

    /**
     * POST api/customer/workouts/finish (FinishWorkoutInCreateWorkout): the workout the member built becomes
     * their own at their center, under the name sent, with the exercises of its details; answers its id as value.
     */
    private fun createWorkout(request: RecordedRequest, member: Account, centerId: Int?): Any {
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val body = com.google.gson.Gson().fromJson(request.body, com.google.gson.JsonObject::class.java)
            ?: throw ApiError(400, 400, "No workout")
        val details = body.get("details")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw ApiError(400, 400, "No details")
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.first()
        val workout = synchronized(this) {
            addWorkout(center, body.get("name")?.takeUnless { it.isJsonNull }?.asString.orEmpty(), owner = member)
                .also { it.exercises += exercisesOf(details); keepDetails(it, details) }
        }
        return mapOf("value" to workout.id.toString())
    }

    /**
     * POST api/customer/workouts/{id}/copy (the workout preview's start): a workout the member sees becomes a new
     * workout of their own, with its name, description and exercises; answers its id as value.
     */
    private fun copy(request: RecordedRequest, path: String, member: Account, centerId: Int?): Any {
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val id = path.removePrefix(EDIT).substringBefore('/').toIntOrNull()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        val own = synchronized(this) {
            val workout = items.firstOrNull { it.id == id && it.type == WORKOUT && it.centerId == center && (it.owner == null || it.owner == member.idUser) }
                ?: throw ApiError(404, 404, "No workout $id for member ${member.idUser}")
            Item(++lastId, workout.centerId, member.idUser, WORKOUT, workout.name, workout.tags, workout.description).also {
                it.exercises += workout.exercises
                it.superSeries += workout.superSeries
                it.types += workout.types
                it.volumes += workout.volumes
                items += it
            }
        }
        return mapOf("value" to own.id.toString())
    }

    /** A member's favourite mark of a center's workout (member's idUser to workout id); their own carry it. */
    private val favorites = mutableSetOf<Pair<Int, Int>>()

    fun isFavorite(item: Item, member: Account): Boolean =
        synchronized(this) { if (item.owner == member.idUser) item.isFavorite else (member.idUser to item.id) in favorites }

    /**
     * PUT api/customer/workouts/{id}/favorite (WorkoutFavoriteConfig): the member marks a workout they see as a
     * favourite or takes the mark off.
     */
    private fun markFavorite(request: RecordedRequest, path: String, member: Account, centerId: Int?): Any {
        if (request.method != "PUT") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val id = path.removePrefix(EDIT).substringBefore('/').toIntOrNull()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        val favorite = com.google.gson.Gson().fromJson(request.body, com.google.gson.JsonObject::class.java)
            ?.get("isFavorite")?.takeUnless { it.isJsonNull }?.asBoolean ?: throw ApiError(400, 400, "No isFavorite")
        synchronized(this) {
            val workout = items.firstOrNull { it.id == id && it.type == WORKOUT && it.centerId == center && (it.owner == null || it.owner == member.idUser) }
                ?: throw ApiError(404, 404, "No workout $id for member ${member.idUser}")
            when {
                workout.owner == member.idUser -> workout.isFavorite = favorite
                favorite -> favorites += member.idUser to workout.id
                else -> favorites -= member.idUser to workout.id
            }
        }
        return emptyMap<String, Any>()
    }

    /**
     * PUT api/customer/workouts/{id}/validate (WorkoutValidateConfig): the member's session of a workout they
     * see is kept with its rating.
     */
    private fun validate(request: RecordedRequest, path: String, member: Account, centerId: Int?): Any {
        if (request.method != "PUT") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val id = path.removePrefix(EDIT).substringBefore('/').toIntOrNull()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        val body = com.google.gson.Gson().fromJson(request.body, com.google.gson.JsonObject::class.java)
            ?: throw ApiError(400, 400, "No validation")
        synchronized(this) {
            val workout = items.firstOrNull { it.id == id && it.type == WORKOUT && it.centerId == center && (it.owner == null || it.owner == member.idUser) }
                ?: throw ApiError(404, 404, "No workout $id for member ${member.idUser}")
            workout.sessions += member.idUser to int(body, "rating")
        }
        return emptyMap<String, Any>()
    }

    /** The member's own workouts of a center, newest last. */
    fun ownWorkouts(member: Account): List<Item> = synchronized(this) { items.filter { it.owner == member.idUser && it.type == WORKOUT } }

    private companion object {
        const val ROUTINE = 1
        const val WORKOUT = 2
        const val PROGRAM = 3
        const val WORKOUTS = "api/customer/self-assigned/workouts"
        const val EXERCISE = 2
        const val SUPER_SERIE = 3
        const val IN_SUPER_SERIE = 4
        /** The objective type of a strength exercise (WorkoutItemEditor's typeWorkout, the bank's idTypeObjetive). */
        const val STRENGTH = 5
        const val DETAIL = "api/customer/shared-workouts/"
        const val MY_WORKOUTS = "api/customer/my-workouts/"
        const val EDIT = "api/customer/workouts/"
        const val FINISH = "api/customer/workouts/finish"
        const val ROUTINES = "api/customer/self-assigned/routines"
        const val PROGRAMS = "api/programs/self-assigned"
        const val TAGS = "api/customer/workout-tags"
    }
}
