// Stand-in for the app's REST backend (not app code): the training programs of BackendServer. Each
// center's program templates (a name, a description and the workouts of each week and day) and the
// programs the members took from them (a copy of the template's workouts, the member's own). A
// template or a member's program by its id (ZenvoDexDto, url_get_program_by_id) and the taking of a
// template (url_modify_basic_value: BasicValue {"value": template id}, answered with the new
// program's id); the centers' workout templates (a name, a description and their exercises, the
// workouts a program names) by id (WorkoutDataDto, customer_api_get_workout_detail), and a member's keeping of a
// program they did as their own under a name (MyWorkoutTemplate, url_duplicate_self_assigned_program), on the paths
// src/main/res/values/urls.xml declares.
package stubs.backend

class TrainingPrograms {
    /** A workout of a program on [week]'s [day], [orderInDay] among that day's. */
    class Workout(val name: String, val week: Int, val day: Int, val orderInDay: Int, val idWorkout: String)

    class Program(
        val id: String,
        val centerId: Int,
        val name: String,
        val description: String?,
        val workouts: List<Workout>,
        /** The member who took it; null for a center's template. */
        val idUser: Int?,
        /** The template it was taken from. */
        val templateId: String?,
    )

    /** An exercise of a workout template: [series] sets, in the template's order. */
    class Exercise(val name: String, val series: Int)

    class WorkoutTemplate(val id: String, val centerId: Int, val name: String, val description: String?, val exercises: List<Exercise>)

    private val programs = linkedMapOf<String, Program>()
    private val workoutTemplates = linkedMapOf<String, WorkoutTemplate>()
    private var lastId = 0

    fun addTemplate(centerId: Int, name: String, description: String?, vararg workouts: Workout): Program =
        Program("${++lastId}", centerId, name, description, workouts.toList(), null, null).also { programs[it.id] = it }

    fun addWorkoutTemplate(centerId: Int, name: String, description: String?, vararg exercises: Exercise): WorkoutTemplate =
        WorkoutTemplate("${++lastId}", centerId, name, description, exercises.toList()).also { workoutTemplates[it.id] = it }

    /** The programs [idUser] took, oldest first. */
    fun programsOf(idUser: Int): List<Program> = programs.values.filter { it.idUser == idUser }

    /**
     * GET api/programs/by-id/{id}, POST api/programs/basic-values/{id} and POST api/programs/self-assigned/{id}/duplicate;
     * null for any other path. A template is the member's centers' only (403 otherwise), a taken program its member's
     * only (403), an unknown id is 404; only a template can be taken, only a taken program kept (a copy under the name
     * sent, with its workouts, of the same template).
     */
    fun route(request: RecordedRequest, account: () -> Account, body: () -> com.google.gson.JsonObject): Any? {
        val path = request.path.removePrefix("/")
        val byId = BY_ID.matchEntire(path)
        val take = TAKE.matchEntire(path)
        val workout = WORKOUT.matchEntire(path)
        val keep = KEEP.matchEntire(path)
        if (byId == null && take == null && workout == null && keep == null) return null
        val member = account()
        if (keep != null) {
            if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            val program = visible(keep.groupValues[1], member)
            if (program.idUser == null) throw ApiError(400, 400, "Program ${program.id} is not one the member took")
            val name = body().get("name")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
            if (name.isBlank()) throw ApiError(400, 400, "A program needs a name")
            val own = Program("${++lastId}", program.centerId, name, program.description, program.workouts, member.idUser, program.templateId)
            programs[own.id] = own
            return emptyMap<String, Any>()
        }
        if (workout != null) {
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            val template = workoutTemplates[workout.groupValues[1]] ?: throw ApiError(404, 404, "No workout ${workout.groupValues[1]}")
            if (template.centerId !in member.centers) throw ApiError(403, 403, "Workout ${template.id} is not of the member's centers")
            return workoutJson(template)
        }
        if (byId != null) {
            if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
            return programJson(visible(byId.groupValues[1], member))
        }
        if (request.method != "POST") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val id = body().get("value")?.asString ?: take!!.groupValues[1]
        val template = visible(id, member)
        if (template.idUser != null) throw ApiError(400, 400, "Program $id is not a template")
        val program = Program(
            "${++lastId}", template.centerId, template.name, template.description, template.workouts, member.idUser, template.id,
        )
        programs[program.id] = program
        return mapOf("value" to program.id)
    }

    private fun visible(id: String, member: Account): Program {
        val program = programs[id] ?: throw ApiError(404, 404, "No program $id")
        val allowed = if (program.idUser == null) program.centerId in member.centers else program.idUser == member.idUser
        if (!allowed) throw ApiError(403, 403, "Program $id is not the member's")
        return program
    }

    /** ZenvoDexDto: the workouts go in details.workouts, each with its own program detail id. */
    private fun programJson(program: Program) = mapOf(
        "description" to program.description,
        "details" to mapOf(
            "activities" to emptyList<Any>(),
            "sports" to emptyList<Any>(),
            "virtualEvents" to emptyList<Any>(),
            "workouts" to program.workouts.mapIndexed { index, workout ->
                mapOf(
                    "day" to workout.day,
                    "week" to workout.week,
                    "orderInDay" to workout.orderInDay,
                    "idTrainingProgramDetail" to "${program.id}-${index + 1}",
                    "name" to workout.name,
                    "idWorkout" to workout.idWorkout,
                )
            },
        ),
        "imageUrl" to "",
        "name" to program.name,
        "idStaff" to null,
    )

    /** WorkoutDataDto: each exercise a detail of type 2 (WorkoutItemType.EXERCISE), ordered from 1. */
    private fun workoutJson(template: WorkoutTemplate) = mapOf(
        "name" to template.name,
        "description" to template.description,
        "isFavorite" to false,
        "details" to template.exercises.mapIndexed { index, exercise ->
            mapOf(
                "title" to exercise.name,
                "name" to exercise.name,
                "id" to "${template.id}-${index + 1}",
                "type" to 2,
                "order" to index + 1,
                "numberOfSeries" to exercise.series,
                "idExercise" to index + 1,
            )
        },
    )

    private companion object {
        val BY_ID = Regex("api/programs/by-id/([^/]+)")
        val TAKE = Regex("api/programs/basic-values/([^/]+)")
        val WORKOUT = Regex("api/customer/workouts/([^/]+)/detail")
        val KEEP = Regex("api/programs/self-assigned/([^/]+)/duplicate")
    }
}
