/*
 * Loads one program item's details for a week off the main thread and publishes the outcome as an
 * editable calendar event state on the view model.
 */
package app.zenvodex

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

internal class LoadItemDetailsJob(
    private val viewModel: WorkoutProgramsViewModel,
    private val programCode: String,
    private val itemCode: String,
    private val weekNumber: Int
) {
    suspend operator fun invoke() {
        val result =
            Dispatchers.IO { viewModel.workoutProgramsRepository.getProgramItemDetails(weekNumber, programCode, itemCode) }
        when (result) {
            is SuccessResult -> {
                val itemZenvoDex = result.data.toWorkoutItemInProgram()
                viewModel.uiState.value = CalendarProgramEventEditableUiState(false, itemZenvoDex, false, 5)
            }

            else -> {
                // Any non-success result, not only one failure type, yields a null item with the
                // error flag set.
                viewModel.uiState.value = CalendarProgramEventEditableUiState(false, null, true, 3)
            }
        }
    }
}
