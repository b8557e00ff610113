/*
 * Deletes the workout with idWorkout through the view model's workoutRepository and returns that
 * call's result.
 */
package app.workout2

class SearchWorkoutsCoroutine(
    private val repository: WorkoutDetailViewModel3,
    private val idWorkout: String
) {
    suspend operator fun invoke() =
        repository.workoutRepository.deleteWorkout(idWorkout)
}
