// Stand-in for the app's REST backend (not app code): the self-training of BackendServer. Each
// center's training objectives, the workout templates of an objective and the sessions of a
// template (its routine), each session's exercises; the templates a member's center offers
// (WorkoutTemplates) and a template's routine (RoutineSession). Paths as src/main/res/values/urls.xml
// declares them (ENDPOINT_GET_WORKOUT_TEMPLATES_V2, ENDPOINT_GET_ROUTINE_SESSION_V2).
package stubs.backend

class SelfTraining {
    class Objective(val idObjective: Int, val centerId: Int, val name: String, val description: String)

    class Template(val id: Int, val objective: Objective, val description: String?) {
        val sessions = mutableListOf<List<Exercise>>()
    }

    /** An exercise of workout type 5 (sets and repetitions), as the routine lists it. */
    class Exercise(val name: String, val series: Int, val repetitions: String, val weightKg: Double, val restSeconds: Int)

    private val objectives = mutableListOf<Objective>()
    private val templates = mutableListOf<Template>()
    private var lastId = 0

    fun addObjective(centerId: Int, name: String, description: String): Objective =
        Objective(++lastId, centerId, name, description).also { objectives += it }

    fun addTemplate(objective: Objective, description: String?): Template =
        Template(++lastId, objective, description).also { templates += it }

    /** The templates of [centerId]'s objectives, the center's routines (SelfAssigned.kt lists them). */
    fun templatesOf(centerId: Int?): List<Template> = templates.filter { it.objective.centerId == centerId }

    /** Adds a session of [exercises] to [template]'s routine; sessions are numbered from 1. */
    fun addSession(template: Template, vararg exercises: Exercise) {
        template.sessions += exercises.toList()
    }

    /**
     * GET api/v2/workout-templates (the objectives and templates of the member's center, [centerId]
     * or the member's default one) and api/v2/routines/{idTemplate}/session; null for any other path.
     * A template of another center is 403, an unknown one 404.
     */
    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?): Any? {
        val path = request.path.removePrefix("/")
        val routine = ROUTINE.matchEntire(path)
        if (path != TEMPLATES && routine == null) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        if (routine == null) {
            val ofCenter = objectives.filter { it.centerId == center }
            return mapOf(
                "objectives" to ofCenter.map(::objectiveJson),
                "scaleBorgs" to emptyList<Any>(),
                "templates" to templates.filter { it.objective in ofCenter }.map(::templateJson),
            )
        }
        val template = templates.firstOrNull { it.id == routine.groupValues[1].toIntOrNull() }
            ?: throw ApiError(404, 404, "No template ${routine.groupValues[1]}")
        if (template.objective.centerId != center) throw ApiError(403, 403, "Template ${template.id} is not of center $center")
        return routineJson(template)
    }

    /** Objective: its family is its id, so each template lists under the objective it was added to. */
    private fun objectiveJson(objective: Objective) = mapOf(
        "backgroundPictureUrl" to null,
        "description" to objective.description,
        "descriptionTag" to objective.description,
        "idCenter" to objective.centerId,
        "idFamily" to objective.idObjective,
        "idLanguage" to 1,
        "idObjective" to objective.idObjective,
        "idPrimaryObjective" to objective.idObjective,
        "idScaleBorg" to 0,
        "isEditable" to false,
        "objective" to objective.name,
        "pictureName" to "",
        "pictureUrl" to null,
        "scaleBorg" to "",
        "tag" to objective.name,
    )

    private fun templateJson(template: Template) = mapOf(
        "description" to template.description,
        "id" to template.id,
        "idFamily" to template.objective.idObjective,
        "idObjective" to template.objective.idObjective,
        "idScaleBorg" to 0,
        "objective" to template.objective.name,
    )

    private fun routineJson(template: Template) = mapOf(
        "idObjetive" to template.objective.idObjective,
        "idScaleBorg" to 0,
        "idWorkoutHeader" to template.id,
        "imageGoalBackground" to "",
        "objetive" to template.objective.name,
        "objetiveDescription" to template.objective.description,
        "resumenWeeks" to emptyList<Any>(),
        "scaleBorg" to "",
        "sessions" to template.sessions.mapIndexed { index, exercises -> sessionJson(template, index + 1, exercises) },
        "staffAsigned" to "",
        "totalSession" to template.sessions.size,
        "urlImageGoalBackground" to null,
        "executions" to emptyList<Any>(),
    )

    /** A session not started yet (state 0): its exercises are the main part. */
    private fun sessionJson(template: Template, number: Int, exercises: List<Exercise>) = mapOf(
        "averageHeartRate" to 0,
        "calmDownPart" to emptyList<Any>(),
        "dateCompleted" to "",
        "dateStarted" to null,
        "idWorkoutHeader" to template.id,
        "lapInCircuit" to 0,
        "lapInCircuitCalm" to 0,
        "lapInCircuitWarmUp" to 0,
        "linkWorkoutShare" to "",
        "mainPart" to exercises.mapIndexed { index, exercise -> exerciseJson(template, number * 100 + index, exercise) },
        "messageDescriptionWorkoutShare" to "",
        "messageTittleWorkoutShare" to "",
        "numberSession" to number,
        "numberSessionDay" to 1,
        "numberSessionWeek" to number,
        "platforms" to emptyList<Int>(),
        "rhythm" to 0,
        "sessionCalories" to 0,
        "sessionState" to 0,
        "timeEndSession" to "",
        "timeStartSession" to "",
        "totalTimeSession" to "",
        "totalTimeSessionMade" to "",
        "totalTimeSessionSecondsMade" to 0,
        "warmUpPart" to emptyList<Any>(),
    )

    private fun exerciseJson(template: Template, idDetail: Int, exercise: Exercise) = mapOf(
        "circuitLaps" to 0,
        "colorExecution" to "",
        "distance" to 0,
        "execution" to "",
        "exercise" to exercise.name,
        "exerciseDescription" to exercise.name,
        "groupMuscle" to "",
        "groupMuscleSet" to "",
        "heartRate" to 0,
        "idExercise" to idDetail,
        "idExerciseDetail" to idDetail,
        "idGroupMuscle" to 0,
        "idPartWorkout" to 2,
        "idTypeWorkout" to 5,
        "idWorkoutHeader" to template.id,
        "isCircuit" to false,
        "isCompleted" to false,
        "numberRepetition" to exercise.repetitions,
        "numberSerie" to exercise.series,
        "observations" to "",
        "rhythm" to "",
        "roomMachineInfo" to emptyList<Any>(),
        "timeDuration" to 0,
        "timeRestSeconds" to exercise.restSeconds,
        "weight" to exercise.weightKg,
        "weightKg" to exercise.weightKg,
    )

    private companion object {
        const val TEMPLATES = "api/v2/workout-templates"
        val ROUTINE = Regex("api/v2/routines/([^/]+)/session")
    }
}
