/*
 * Forwards an exercise, the user id and the exercise's own header, day and week to the
 * repository's replace call and returns its result, on the caller's context.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise

class ExerciseUpdateCoroutine(
    private val repo: AddOrReplaceExerciseViewModel,
    private val exercise: Exercise,
    private val userId: Int
) {

    suspend operator fun invoke() =
        repo.addOrReplaceExerciseRepository.replaceExercise(
            exercise, userId, exercise.getIdWorkoutHeader(), exercise.getNumberDay(), exercise.getNumberWeek()
        )
}
