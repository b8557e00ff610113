/*
 * Sets or clears the favourite flag on the current workout template.
 */
package app.workout2

internal suspend fun WorkoutDetailViewModel3.setFlagCoroutine(markAsFavorite: Boolean) =
    workoutRepository.setWorkoutFavorite(workoutTemplateId, markAsFavorite)
