package app.calendar3

import com.zalnerix.common.entities.api.training.Exercise

/**
 * Fetches the detail of the given exercise through the view model's calendar repository.
 */
class ExerciseDetailLoader(
    private val viewModel: ActivityEditViewModel,
    private val exercise: Exercise
) {
    /**
     * Returns the repository result unchanged; the caller decides between success and failure.
     */
    suspend operator fun invoke() = viewModel.calendar.getObservation(exercise.idExerciseDetail)
}
