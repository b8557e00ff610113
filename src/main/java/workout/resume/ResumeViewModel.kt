package workout.resume

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.workout3.WorkoutRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Opens a workout after checking that no training is left unfinished: a pending training asks
 * the member through a dialog, a failed check shows the error dialog, and otherwise the workout is
 * copied and the copy's id published in [ResumeState.lastWorkoutId].
 */
class ResumeViewModel(
    val resumeController: HasPreviousTrainingController,
    val workoutRepository: WorkoutRepository,
) : ViewModel() {

    val checker: HasPreviousTrainingController get() = resumeController

    val _state = MutableStateFlow(ResumeState())
    val state: StateFlow<ResumeState> = _state.asStateFlow()

    fun resume(workoutId: String) {
        viewModelScope.launch {
            resumeWorkoutRequest(this@ResumeViewModel, workoutId)
        }
    }

    suspend fun loadWorkout(workoutId: String) {
        loadResumeWorkoutRequest(this, workoutId)
    }

    /** Closes whichever dialog is shown. */
    fun dismiss() {
        _state.value = ResumeState()
    }
}

data class ResumeState(
    val loading: Boolean = false,
    val errorDialog: Boolean = false,
    val openDialog: Boolean = false,
    val lastWorkoutId: Pair<Boolean, String?> = Pair(false, null),
)
