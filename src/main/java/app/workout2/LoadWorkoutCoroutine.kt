/*
 * Asks the repository to copy the workout identified by the template id.
 */
package app.workout2

internal suspend fun WorkoutDetailViewModel3.loadWorkoutCoroutine() =
    workoutRepository.copyWorkout(workoutTemplateId)
