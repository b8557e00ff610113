/*
 * Loads one workout by its id when the view model is created and again on each reload, and
 * publishes loading, the workout or an error flag through a read-only StateFlow. Each run resets
 * the state to loading, fetches on the IO dispatcher, then replaces the whole state.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ErrorResult
import app.result.SuccessResult
import app.workout3.WorkoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A member's workout read by its id (Koin's `parametersOf(idWorkout)`): the state shows the load,
 * the workout, or the load's error; [reload] asks again.
 */
class WorkoutByIdViewModel(
    private val idWorkout: String,
    private val workoutRepository: WorkoutRepository,
) : ViewModel() {

    /**
     * The state starts at loading, so the screen shows progress before the first fetch from init
     * has begun.
     */
    private val mutableUiState = MutableStateFlow(WorkoutDetailsInCalendarState(loading = true))
    val uiState: StateFlow<WorkoutDetailsInCalendarState> = mutableUiState.asStateFlow()

    init {
        reload()
    }

    fun reload() {
        viewModelScope.launch {
            // Resetting here means a retry after an error shows loading instead of the old error.
            mutableUiState.value = WorkoutDetailsInCalendarState(loading = true)
            val result = withContext(Dispatchers.IO) {
                workoutRepository.getWorkoutDetail(idWorkout)
            }
            // A result that is neither a SuccessResult nor an ErrorResult leaves the state at
            // loading.
            if (result is SuccessResult) {
                // Each new state is built from the defaults, so loading and errorLoading fall back
                // to false.
                mutableUiState.value = WorkoutDetailsInCalendarState(workout = result.getReturnObjectSafe())
            } else if (result is ErrorResult) {
                mutableUiState.value = WorkoutDetailsInCalendarState(errorLoading = true)
            }
        }
    }
}
