/*
 * Updates the workout status in the view model's machines repository for the given mobile origin,
 * with null as the second argument.
 */
package workout

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

class SendWorkoutToMobile(
    private val viewModel: WorkoutEditorViewModel,
    private val typeWorkoutMobile: WorkoutMobileOrigin,
) {
    suspend fun run() = viewModel.machinesRepository.updateWorkoutStatus(typeWorkoutMobile, null)
}
