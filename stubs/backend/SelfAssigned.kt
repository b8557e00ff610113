// Stand-in for the app's REST backend (not app code): the self-assigned trainings of BackendServer,
// what a member may take on alone (SelfAssignedWorkoutListActivity's lists). Each center's workouts and
// programs to take on, each member's own workouts and programs (member templates), and as routines the
// self-training templates of the center (SelfTraining.kt), whose sessions RoutineActivity shows. Paths
// as src/main/res/values/urls.xml declares them; item types as SelfAssignedWorkoutType (1 routine,
// 2 workout, 3 program).
package stubs.backend

class SelfAssigned(private val selfTraining: SelfTraining) {
    /** A workout or program of a center ([owner] null) or of one member ([owner] their idUser). */
    class Item(val id: Int, val centerId: Int, val owner: Int?, val type: Int, val name: String, val tags: List<String>, val description: String?)

    private val items = mutableListOf<Item>()
    private var lastId = 1000

    fun addWorkout(centerId: Int, name: String, tags: List<String> = emptyList(), owner: Account? = null): Item =
        Item(++lastId, centerId, owner?.idUser, WORKOUT, name, tags, null).also { items += it }

    fun addProgram(centerId: Int, name: String, owner: Account? = null): Item =
        Item(++lastId, centerId, owner?.idUser, PROGRAM, name, emptyList(), null).also { items += it }

    /**
     * GET api/customer/self-assigned/workouts, api/customer/self-assigned/routines and
     * api/programs/self-assigned for the member's center ([centerId] or the member's default one), and
     * api/customer/workout-tags, the tags of the workouts the member sees there; null for any other path.
     */
    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?): Any? {
        val path = request.path.removePrefix("/")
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
                "idV2" to item.id.toString(),
                "image" to "",
                "isFavorite" to false,
                "isMemberTemplate" to (item.owner != null),
                "name" to item.name,
                "tags" to item.tags,
                "type" to item.type,
                "idObjective" to 0,
                "detailsCount" to 0,
            )
        }
    }

    private companion object {
        const val ROUTINE = 1
        const val WORKOUT = 2
        const val PROGRAM = 3
        const val WORKOUTS = "api/customer/self-assigned/workouts"
        const val ROUTINES = "api/customer/self-assigned/routines"
        const val PROGRAMS = "api/programs/self-assigned"
        const val TAGS = "api/customer/workout-tags"
    }
}
