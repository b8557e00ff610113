/*
 * Loads a workout DTO into WorkoutViewModel. It publishes a loading state, replaces workoutItems
 * with the DTO's converted details, and calls saveWorkout, which persists that list and replaces
 * the loading state with one built from it.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData

internal class MapWorkoutDtoToUi(private val viewModel: WorkoutViewModel, private val dto: WorkoutDataDto, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.mutableUiState.value = CreateWorkoutState(isLoading = true)
        viewModel.workoutItems = dto.toWorkoutUiData().details
        viewModel.saveWorkout(
            isSaved = false,
            goToReorderSuperSerieView = false
        )
    }
}
