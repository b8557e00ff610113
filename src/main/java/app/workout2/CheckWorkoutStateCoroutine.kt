/*
 * Decides how the workout detail screen starts from the resume status: it either flags an error,
 * shows the resume dialog, or goes on to copy and load the workout.
 */
package app.workout2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import workout.resume.WorkoutResumeChecker

/**
 * Ajusta el flujo de arranque del entrenamiento en función del historial.
 */
internal suspend fun WorkoutDetailViewModel3.checkWorkoutStateCoroutine() {
    updateState(loading = true)
    when (hasPreviousTrainingController.getResumeStatus()) {
        WorkoutResumeChecker.ResumeStatus.TRAINING_NOT_FOUND -> {
            updateState(loading = false, somethingWasWrong = true)
        }

        WorkoutResumeChecker.ResumeStatus.TRAINING_FOUND -> {
            updateState(loading = false, showDialog = true)
        }

        else -> {
            // This fetch is launched, not awaited, so this function returns before the fetch ends,
            // and the fetch sets loading again on its own.
            viewModelScope.launch { fetchWorkoutIdCoroutine() }
        }
    }
}
