/*
 * Backs the workout preview. It keeps the loaded workout and its favourite flag, and every
 * updateState call rebuilds PreviewSelfAssignedWorkoutUiState from them. init starts a delayed
 * reload in viewModelScope. loadWorkout fetches on the IO dispatcher and takes the favourite flag
 * from the fetched data.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import app.api2.SettingsRepository
import app.result.SuccessResult
import app.workout3.WorkoutRepository
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import workout.resume.HasPreviousTrainingController
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class WorkoutDetailViewModel3(private val settings: SettingsRepository, isFavorite: Boolean, val workoutTemplateId: String, val hasPreviousTrainingController: HasPreviousTrainingController, val workoutRepository: WorkoutRepository) : ViewModel() {
    var workout: WorkoutUiData? = null
    val uiState = MutableStateFlow(PreviewSelfAssignedWorkoutUiState(false, null, false, null, false, false, false, false))
    val uiStateFlow = uiState.asStateFlow()
    var workoutName: String? = null
    /**
     * Starts from the constructor value and is overwritten by each successful load.
     * FavoriteToggleContinuation flips it back when a favourite request fails.
     */
    var isFavorite: Boolean = isFavorite
    val favoriteState = MutableStateFlow(PreviewSelfAssignedWorkoutEventUI(false, false, 3))
    val favoriteStateFlow = favoriteState.asStateFlow()

    init {
        viewModelScope.launch { delayedReloadCoroutine(this@WorkoutDetailViewModel3) }
    }

    suspend fun loadWorkout() {
        updateState(loading = true)
        val result = withContext(Dispatchers.IO) { remoteFetchCoroutine(this@WorkoutDetailViewModel3) }
        if (result is SuccessResult<*>) {
            workout = result.data as WorkoutUiData
            isFavorite = (result.data as WorkoutUiData).isFavorite
            updateState()
        } else {
            // workout keeps its previous value, so the error state still shows any workout loaded
            // earlier.
            updateState(showError = true)
        }
    }

    /**
     * Every flag defaults to false, so a call sets only the flags it names and clears the rest.
     * For example, updateState() after a load shows the workout with no loading or error flags.
     */
    fun updateState(loading: Boolean = false, hasAPreviousWorkout: Boolean = false, showRetry: Boolean = false, showError: Boolean = false, showEmpty: Boolean = false, message: String? = null) {
        uiState.value = PreviewSelfAssignedWorkoutUiState(loading, workout, isFavorite, message, showEmpty, hasAPreviousWorkout, showRetry, showError)
    }

    fun refresh() {
        viewModelScope.launch(block = ResetFiltersCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

}
