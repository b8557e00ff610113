/*
 * Returns the repository's loadWorkoutV2Resume result; LoadWorkoutV2ResumeCoroutine relies on it.
 */
package app.home.domain

class LoadWorkoutV1Coroutine(owner: WorkoutResumeViewModel) {

    private val repo = owner.workoutResumeRepository

    suspend operator fun invoke(): app.result.Result<Any?> {
        return repo.loadWorkoutV2Resume()
    }
}
