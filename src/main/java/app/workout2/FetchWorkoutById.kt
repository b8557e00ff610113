/*
 * Copies the workout named by the view model's workoutTemplateId through its repository and
 * returns that Result, whose data carries the new workout's id.
 */
package app.workout2

import app.result.Result
import com.zalnerix.common.entities.api.workout.ResponseWorkoutId

internal class FetchWorkoutById(private val viewModel: SelfAssignedPreviewViewModel) {
    suspend operator fun invoke(): Result<ResponseWorkoutId> {
        return viewModel.workoutRepository.copyWorkout(viewModel.workoutTemplateId)
    }
}
