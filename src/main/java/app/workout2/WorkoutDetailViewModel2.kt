/*
 * Loads one workout's detail for the calendar and exposes it as a read-only StateFlow of
 * WorkoutDetailsInCalendarState. Construction starts the load in viewModelScope, so the state goes
 * from empty to loading to either the workout or an error flag.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.result.ErrorResult
import app.result.SuccessResult
import app.workout3.WorkoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkoutDetailViewModel2(
    private val workoutId: String,
    private val settingsRepository: SettingsRepository,
    private val workoutV2Repository: WorkoutRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(WorkoutDetailsInCalendarState())
    internal val uiStateFlow = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.value = WorkoutDetailsInCalendarState(loading = true)
            // The fetch only starts after this 300 ms pause, so the loading state shows for at
            // least that long.
            delay(300)
            loadWorkout()
        }
    }

    private suspend fun loadWorkout() {
        val item = withContext(Dispatchers.IO) {
            workoutV2Repository.getWorkoutDetail(workoutId)
        }
        // A result that is neither SuccessResult nor ErrorResult leaves the state at loading.
        if (item is SuccessResult) {
            _uiState.value = WorkoutDetailsInCalendarState(workout = item.getReturnObjectSafe())
        } else if (item is ErrorResult) {
            _uiState.value = WorkoutDetailsInCalendarState(errorLoading = true)
        }

    }


}
