/*
 * Edits an activity item of a workout program. loadEvent turns currentEvent into detail UI using
 * the user's unit and time zone settings. refreshUi writes the edited title, sport and note onto a
 * copy of currentEvent and passes its details to refreshWithDetails. currentEvent must hold an
 * ActivityInProgram, or the casts throw.
 */
package app.workout.session

import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.workout3.WorkoutProgramsRepository
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ActivityViewModel(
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
     * A sport id of 0 becomes null in the copy, while title and note are taken as they are, all
     * null when detailUi is null.
     */
    override fun createEventInProgram(): WorkoutItemInProgram = (currentEvent as WorkoutItemInProgram.ActivityInProgram).copy(
        title = detailUi?.title,
        idSport = detailUi?.idSport?.takeIf { it != 0 },
        note = detailUi?.note,
    )

    override suspend fun loadEvent(): DetailEventUi = withContext(viewModelScope.coroutineContext) {
        (currentEvent as WorkoutItemInProgram.ActivityInProgram).asActivityUi(
            usesImperialSystem = usesImperialUnits(),
            userTimeZone = userPreferences.getCurrentSettings().getTimeZoneByIana()
        )
    }

    /**
     * The state shows loading before the new ui is stored. The details sent are built
     * from currentEvent with the edits in ui applied.
     */
    override fun refreshUi(ui: DetailEventUi) {
        viewModelScope.launch {
            eventState.value = DetailEventUiState(isLoading = true)
            detailUi = ui
            // The cast holds because createEventInProgram returns a copy of the same
            // ActivityInProgram subtype.
            val newEvent =
                (createEventInProgram() as WorkoutItemInProgram.ActivityInProgram).toProgramDetailsItemDto()
            refreshWithDetails(newEvent)
        }
    }
}
