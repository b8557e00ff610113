/*
 * Makes the same replaceExercise call as DeleteExerciseRequest, with header, day and week taken
 * from the exercise itself.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise

class UpdateExerciseRequest(
    private val owner: AddOrReplaceViewModel,
    private val exercise: Exercise,
    private val index: Int,
) {

    suspend operator fun invoke() = owner.addOrReplaceRepository.replaceExercise(
        exercise, index, exercise.idWorkoutHeader, exercise.numberDay, exercise.numberWeek
    )
}
