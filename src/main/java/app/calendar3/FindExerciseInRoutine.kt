/*
 * Validates an exercise through viewModel.training and then looks up the same exercise in the
 * routine that comes back, publishing the match on viewModel.workoutEvents. The extension at the
 * end launches it in viewModelScope, so callers need no coroutine of their own.
 */
package app.calendar3

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FindExerciseInRoutine(
  private val exercise: Exercise,
  private val viewModel: TrainingViewModel
) {
  suspend operator fun invoke() {
    val validationResult = withContext(Dispatchers.IO) {
      viewModel.training.validateExercise(exercise)
    }

    // The try also covers the cast of data to RoutineSession, so a result of another type
    // publishes null instead of crashing.
    try {
      if (validationResult is SuccessResult) {
        // Collect all parts of the first session and look up the same exercise in it
        val mainRoutine = mutableListOf<Exercise>()
        val routine = validationResult.data as RoutineSession
        // With no sessions, mainRoutine stays empty and the lookup below yields null.
        if (routine.sessions.isNotEmpty()) {
          val session = routine.sessions[0]
          mainRoutine.addAll(session.warmUpPart)
          mainRoutine.addAll(session.mainPart)
          mainRoutine.addAll(session.calmDownPart)
        }
        // Matches by idExerciseDetail alone and takes the first hit in warm-up, main, calm-down
        // order; the published object is the routine's instance, not the argument.
        val exerciseRoutine = mainRoutine.find { it.idExerciseDetail == exercise.idExerciseDetail }
        viewModel.workoutEvents.value = exerciseRoutine
      } else {
        viewModel.workoutEvents.value = null
      }
    } catch (_: Exception) {
      viewModel.workoutEvents.value = null
    }
  }
}

/** Looks [exercise] up in its routine; the result goes to workoutEvents. */
fun TrainingViewModel.findExerciseInRoutine(exercise: Exercise) {
  // Inside launch, this is the coroutine scope, so the qualified this is needed to pass the view
  // model.
  viewModelScope.launch { FindExerciseInRoutine(exercise, this@findExerciseInRoutine)() }
}
