/*
 * Builds the detail view of a program item for ProgramItemPreviewViewModel and then starts its
 * loading step. The item is converted to a WorkoutItemInProgram and mapped with toDetailUi, using
 * the inch setting and the time zone from settings. The result is stored in selectedWorkout before
 * LoadingStateCoroutine is launched on viewModelScope.
 */
package app.workout2

import app.bodyfat.startCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.workout.session.toDetailUi
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

internal class MapProgramItemCoroutine(private val viewModel: ProgramItemPreviewViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val programItem = viewModel.programItem
        val workoutItemInProgram = programItem.toWorkoutItemInProgram()
        val settings = viewModel.settings
        val timeZoneId = settings.timeZone().getTimeZoneByIana()
        val detail = when (workoutItemInProgram) {
            is WorkoutItemInProgram.SportInProgram -> workoutItemInProgram.toDetailUi(
                viewModel.isUsingInches(),
                timeZoneId
            )

            is WorkoutItemInProgram.ActivityInProgram -> workoutItemInProgram.toDetailUi(
                viewModel.isUsingInches(),
                timeZoneId
            )

            else -> (workoutItemInProgram as WorkoutItemInProgram.VirtualEventInProgram).toDetailUi(
                viewModel.isUsingInches(),
                timeZoneId
            )
        }
        viewModel.selectedWorkout = detail
        viewModel.viewModelScope.startCoroutine(LoadingStateCoroutine(viewModel))
    }
}
