/*
 * Edits a sport item of a workout program, including its distance. loadEvent builds detail UI from
 * currentEvent with unit and time zone settings. refreshUi stores the edited UI, applies it to a
 * copy of currentEvent and sends the details through refreshWithDetails. currentEvent must be a
 * SportInProgram, or the casts fail.
 */
package app.workout.session

import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.workout3.WorkoutProgramsRepository
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SportViewModel(
    eventId: String,
    event: WorkoutItemInProgram,
    settingsRepository: SettingsRepository,
    workoutProgramsRepository: WorkoutProgramsRepository,
) : DetailEventViewModel(
    eventId,
    event,
    settingsRepository,
    workoutProgramsRepository
) {
    /**
     * A sport id of 0 becomes null. distanceUnitId is kept only when the distance is above zero,
     * so a unit id is never stored without a distance.
     */
    override fun createEventInProgram(): WorkoutItemInProgram = (currentEvent as WorkoutItemInProgram.SportInProgram).copy(
        title = detailUi?.title,
        idSport = detailUi?.idSport?.takeIf { it != 0 },
        note = detailUi?.note,
        distance = detailUi?.let { ui ->
            ui.distance?.takeIf { it > 0.0 }?.let { d ->
                if (!ui.isMetric) {
                    // Converts yards to meters and miles to kilometers
                    when (ui.distanceUnit) {
                        // For example, 100 yards gives 91.44 meters.
                        DistanceProgramUnit.METERS -> d * 0.9144
                        // For example, 5 miles gives 5 / 0.621371, about 8.05 kilometers.
                        DistanceProgramUnit.KILOMETERS -> d / 0.621371
                    }
                } else {
                    // When isMetric is true the entered distance is kept unchanged.
                    d
                }
            }
        },
        distanceUnitId = detailUi?.distance?.takeIf { it > 0.0 }?.let { detailUi?.distanceUnit?.idSportDistanceType },
    )

    override suspend fun loadEvent(): DetailEventUi = withContext(viewModelScope.coroutineContext) {
        (currentEvent as WorkoutItemInProgram.SportInProgram).asSportUi(usesImperialUnits(), userPreferences.getCurrentSettings().getTimeZoneByIana())
    }

    override fun refreshUi(ui: DetailEventUi) {
        viewModelScope.launch {
            eventState.value = DetailEventUiState(isLoading = true)
            // detailUi is set before the copy is built because createEventInProgram reads it.
            detailUi = ui
            val newEvent = (createEventInProgram() as WorkoutItemInProgram.SportInProgram).toProgramDetailsItemDto()
            refreshWithDetails(newEvent)
        }
    }
}
