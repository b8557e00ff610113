/*
 * Edits a virtual event item of a workout program, with no distance fields. loadEvent maps
 * currentEvent to detail UI using unit and time zone settings. refreshUi writes the edited title,
 * sport and note onto a copy of currentEvent and passes its details to refreshWithDetails.
 * currentEvent must be a VirtualEventInProgram, or the casts throw.
 */
package app.workout.session

import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.workout3.WorkoutProgramsRepository
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VirtualEventViewModel(
    eventId: String,
    event: WorkoutItemInProgram,
    settingsRepository: SettingsRepository,
    workoutProgramsRepository: WorkoutProgramsRepository,
) : DetailEventViewModel(
    eventId,
    event,
    settingsRepository,
    workoutProgramsRepository,
) {
    /**
     * A sport id of 0 from the UI is stored as null.
     */
    override fun createEventInProgram(): WorkoutItemInProgram = (currentEvent as WorkoutItemInProgram.VirtualEventInProgram).copy(
        title = detailUi?.title,
        idSport = detailUi?.idSport?.takeIf { it != 0 },
        note = detailUi?.note,

    )

    override suspend fun loadEvent(): DetailEventUi = withContext(viewModelScope.coroutineContext) {
        (currentEvent as WorkoutItemInProgram.VirtualEventInProgram).asVirtualUi(usesImperialUnits(), userPreferences.getCurrentSettings().getTimeZoneByIana())
    }

    /**
     * Sets loading first, then stores the edited UI. The details are built from currentEvent with
     * the edits in the passed ui applied.
     */
    override fun refreshUi(ui: DetailEventUi) {
        viewModelScope.launch {
            eventState.value = DetailEventUiState(isLoading = true)
            detailUi = ui
            // The cast holds because createEventInProgram copies the same VirtualEventInProgram
            // subtype.
            val newEvent =
                (createEventInProgram() as WorkoutItemInProgram.VirtualEventInProgram).toProgramDetailsItemDto()
            refreshWithDetails(newEvent)
        }
    }
}
