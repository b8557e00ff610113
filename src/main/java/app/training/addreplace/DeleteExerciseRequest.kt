/*
 * Sends the deletion as a replaceExercise call at the given index, with header, day and week read
 * from the exercise itself.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise

class DeleteExerciseRequest(
    private val owner: AddOrReplaceViewModel,
    private val exercise: Exercise,
    private val index: Int,
) {

    suspend operator fun invoke() = owner.addOrReplaceRepository.replaceExercise(
        exercise, index, exercise.idWorkoutHeader, exercise.numberDay, exercise.numberWeek
    )
}
