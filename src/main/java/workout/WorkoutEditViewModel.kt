/*
 * Editor view model for an existing workout that mirrors the current header and exercise list into
 * workoutPrefs as JSON. Creating it starts loading the workout details. fetchWorkout saves the
 * snapshot and starts a state refresh, while initialize and release clear it. refresh marks the
 * assigned origin as showing and sends the workout result, and close resets that marker.
 */
package workout

import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.navigation.continuation.WorkoutMachineRepository
import app.workout3.WorkoutRepository
import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import kotlinx.coroutines.launch
import workout.editing.WorkoutItemEditor
import workout.editing.WorkoutSaveableManager

class WorkoutEditViewModel(
    workoutId: String,
    editable: Boolean,
    settingsRepository: SettingsRepository,
    workoutRepository: WorkoutRepository,
    manager: WorkoutItemEditor,
    machinesRepository: WorkoutMachineRepository,
    internal val workoutSaveableManager: WorkoutSaveableManager
) : WorkoutEditorViewModel(
    workoutId = workoutId,
    canEditDefault = editable,
    settingsRepository = settingsRepository,
    workoutRepository = workoutRepository,
    manager = manager,
    machinesRepository = machinesRepository,
) {

    init {
        viewModelScope.launch {
            RefreshWorkoutDetails(
                workoutKey = workoutId
            )
        }
    }

    override fun resetActionState() {
        viewModelScope.launch {
            ResetWorkoutSession(
            )
        }
    }

    override suspend fun fetchWorkout() {
        // Copying exercises into a new ArrayList makes the snapshot hold the elements present at
        // this moment.
        val data = WorkoutUiData(
            name = headerState.name,
            description = headerState.description,
            urlImage = headerState.urlImage,
            isFavorite = headerState.isFavorite,
            details = ArrayList(exercises)
        ).toWorkoutData()

        val dataJson = Gson().toJson(data)

        workoutSaveableManager.workoutPrefs.saveSeeWorkoutData(dataJson)

        // The refresh is launched, not awaited, so fetchWorkout returns before
        // RefreshStateCoroutine completes, and callers such as RefreshExercisesContinuation carry
        // on right away.
        viewModelScope.launch(block = RefreshStateCoroutine(this@WorkoutEditViewModel))
    }

    /**
     * The snapshot is cleared before initWorkout, so initialisation starts without a saved copy.
     */
    override fun initialize() {
        workoutSaveableManager.workoutPrefs.saveSeeWorkoutData(null)

        initWorkout()
    }

    override fun refresh() {
        val origin = WorkoutMobileOrigin.ASSIGNED

        // The origin id is stored before SendWorkoutResult is launched, so it is already recorded
        // while the send is in flight.
        workoutSaveableManager.workoutPrefs.saveWorkoutTypeIsShowing(origin.id)
        viewModelScope.launch {
            SendWorkoutResult(
                viewModel = this@WorkoutEditViewModel,
                typeWorkoutMobile = origin
            ).run()
        }
    }

    override fun release() {
        workoutSaveableManager.workoutPrefs.saveSeeWorkoutData(null)
    }

    override fun close() {
        workoutSaveableManager.workoutPrefs.saveWorkoutTypeIsShowing(-1)
    }

    /** The session's integration outcome shown last is cleared (ResetWorkoutSession, before the workout is read again). */
    fun resetSessionState() {
        actionStateFlow.value = StateWorkoutIntegrationEvent(integrationIsActive = false)
    }
}
