// Stand-in for the app's REST backend (not app code): the exercises bank of BackendServer, the
// exercises the workout editors' picker (AddOrReplaceWorkoutExercisesActivity) offers. The common
// exercises (no center) and each center's own, kept with the bank's version, which every change
// raises; a removed exercise stays in the bank marked deleted. Path as src/main/res/values/urls.xml
// declares it (url_get_exercises_bank_versions); objective types as ExercisesBankMapper reads them
// (6 cardio, 8 flexibility, 9 swimming, others strength).
package stubs.backend

class ExercisesBank {
    /** An exercise of the bank; [centerId] null for the common bank. */
    class Exercise(
        val id: Int, val centerId: Int?, val title: String, val idTypeObjective: Int,
        val idGroupMuscle: Int, val groupMuscle: String?,
    ) {
        var isDeleted = false
    }

    private val exercises = mutableListOf<Exercise>()
    private var lastId = 0
    var version = 0
        private set

    fun addExercise(title: String, idTypeObjective: Int, idGroupMuscle: Int = 0, groupMuscle: String? = null, centerId: Int? = null): Exercise =
        synchronized(this) { Exercise(++lastId, centerId, title, idTypeObjective, idGroupMuscle, groupMuscle).also { exercises += it; version++ } }

    fun removeExercise(exercise: Exercise) = synchronized(this) {
        exercise.isDeleted = true
        version++
    }

    /**
     * GET api/exercises-bank/versions (ExercisesBankVersions): the bank the member's center ([centerId] or the
     * member's default one) sees, the common exercises and the center's own, with the current version; the
     * device keeps the answer in place of the bank it holds, so it is the whole bank whatever version it names.
     * Null for any other path.
     */
    fun route(request: RecordedRequest, account: () -> Account, centerId: Int?): Any? {
        if (request.path.removePrefix("/") != VERSIONS) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val member = account()
        val center = centerId ?: member.centers.entries.firstOrNull { it.value }?.key ?: member.centers.keys.firstOrNull()
        return synchronized(this) {
            mapOf(
                "version" to version,
                "exercises" to exercises.filter { it.centerId == null || it.centerId == center }.map { exerciseJson(it, center) },
            )
        }
    }

    /** ExerciseBankItem. */
    private fun exerciseJson(exercise: Exercise, center: Int?) = mapOf(
        "title" to exercise.title,
        "description" to null,
        "groupMuscle" to exercise.groupMuscle,
        "id" to exercise.id,
        "idCenter" to (exercise.centerId ?: center ?: 0),
        "idGender" to 0,
        "idGroupMuscle" to exercise.idGroupMuscle,
        "idPriority" to 0,
        "idScaleBorg" to 0,
        "idTypeMachine" to 0,
        "idTypeObjetive" to exercise.idTypeObjective,
        "image" to mapOf("idExercise" to exercise.id, "includeNoPhoto" to true, "isCustomByCenter" to (exercise.centerId != null), "url" to ""),
        "isCustomByCenter" to (exercise.centerId != null),
        "isDeleted" to exercise.isDeleted,
        "typeObjective" to "",
        "urlVideo" to "",
    )

    private companion object {
        const val VERSIONS = "api/exercises-bank/versions"
    }
}
