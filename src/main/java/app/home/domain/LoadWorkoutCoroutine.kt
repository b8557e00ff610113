/*
 * Returns the workout resume repository's loadWorkoutResume result directly to the caller.
 */
package app.home.domain

class LoadWorkoutCoroutine(owner: WorkoutResumeViewModel) {

    private val repo = owner.workoutResumeRepository

    suspend operator fun invoke(): app.result.Result<Any?> {
        return repo.loadWorkoutResume()
    }
}
