// Stand-in for the app's REST backend (not app code): the member's training in progress, as the
// diary's training card asks for it (WorkoutResumeLoader). GET api/workouts/resume/members/{id}/last-public
// answers the routine the staff assigned the member (AssignedTraining) as WorkoutResumeData, or error
// 1001 when the member's training is a workout of the v2 workouts instead; GET api/v2/workouts/resume
// answers that workout (WorkoutV2ResumeData: a self-assigned workout of the center, SelfAssigned.kt).
// Paths as src/main/res/values/urls.xml declares them; what the member lacks answers 404.
package stubs.backend

class WorkoutResume(private val routineOf: (Int) -> AssignedTraining.Routine?) {
    private val workouts = linkedMapOf<Int, SelfAssigned.Item>()

    /** The staff give [member] the center's [workout] as the training to do next. */
    fun assign(member: Account, workout: SelfAssigned.Item) {
        workouts[member.idUser] = workout
    }

    fun route(request: RecordedRequest, account: () -> Account): Any? {
        val path = request.path.removePrefix("/")
        val lastPublic = LAST_PUBLIC.matchEntire(path)
        if (lastPublic == null && path != V2) return null
        if (request.method != "GET") throw ApiError(405, 405, "${request.method} not allowed on ${request.path}")
        val idUser = account().idUser
        if (lastPublic == null) {
            val workout = workouts[idUser] ?: throw ApiError(404, 404, "Member $idUser has no workout to resume")
            return mapOf("id" to workout.id.toString(), "name" to workout.name, "imageUrl" to workout.photo, "totalExercises" to workout.exercises.size)
        }
        if (lastPublic.groupValues[1] != idUser.toString()) throw ApiError(403, 403, "Not the training of member $idUser")
        val routine = routineOf(idUser)
            ?: throw if (idUser in workouts) ApiError(404, 1001, "The training of member $idUser is a v2 workout") else ApiError(404, 404, "Member $idUser has no routine")
        return mapOf(
            "countTotalSessions" to routine.sessions.size,
            "countValidatedSessions" to routine.sessions.count { it.dateCompleted != null },
            "goal" to routine.goal, "idGoal" to routine.idWorkoutHeader, "idWorkoutHeader" to routine.idWorkoutHeader,
            "imageGoal" to "", "nameWorkout" to routine.nameWorkout,
        )
    }

    private companion object {
        val LAST_PUBLIC = Regex("api/workouts/resume/members/([^/]+)/last-public")
        const val V2 = "api/v2/workouts/resume"
    }
}
