/*
 * Hands the exercise to owner.trainingRepository.validateExercise and returns that call's result.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise

class RemoveExerciseTask(
    private val owner: EditSeriesViewModel,
    private val exercise: Exercise
) {
    suspend operator fun invoke() = owner.trainingRepository.validateExercise(exercise)
}
