/*
 * Cancels an exercise through viewModel.training on the IO dispatcher, reloads the routine
 * session, and reports the outcome on viewModel.workoutEvents. The class is itself a suspend
 * function of a CoroutineScope, so an instance can be handed straight to a coroutine builder. The
 * exercise object is changed in place only when both calls return SuccessResult; any other result
 * publishes null and leaves its fields untouched.
 */
package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CancelExercise(
  private val viewModel: TrainingViewModel,
  private val exercise: Exercise,
  private val idWorkoutHeader: Int,
  private val idPartWorkout: Int,
  private val numberWeek: Int,
  private val numberDay: Int
) : suspend (CoroutineScope) -> Unit {
  /** The form the Java option listener launches (the last argument the completion of a compiled coroutine lambda). */
  constructor(viewModel: TrainingViewModel, exercise: Exercise, idWorkoutHeader: Int, idPartWorkout: Int, numberWeek: Int, numberDay: Int, completion: Continuation<*>?) : this(viewModel, exercise, idWorkoutHeader, idPartWorkout, numberWeek, numberDay)

  /**
   * The scope argument is ignored; the work runs in the caller's coroutine and moves to
   * Dispatchers.IO only around the two training calls.
   */
  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    val cancelExercise = withContext(Dispatchers.IO) {
      viewModel.training.cancelWorkout(
        idWorkoutHeader = idWorkoutHeader,
        numberDay = idPartWorkout,
        timestampCancelWorkout = exercise.idExerciseDetail
      )
    }
    // Any result other than SuccessResult ends here without the reload, so observers see null
    // rather than a stale exercise.
    if (cancelExercise !is SuccessResult) {
      viewModel.workoutEvents.value = null
      return
    }
    // Reload the routine session before publishing the cancelled exercise
    val routine = withContext(Dispatchers.IO) {
      viewModel.training.fetchRoutineSession(idWorkoutHeader = numberWeek, idExerciseManager = numberDay)
    }
    if (routine is SuccessResult) {
      exercise.dateValidation = null
      // A new formatter is built on each call because SimpleDateFormat keeps mutable state;
      // Locale.US keeps the digits ASCII and the literal 'Z' matches the forced UTC zone.
      val formatterUTC = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply {
          timeZone = TimeZone.getTimeZone("UTC")
        }
      val currentDate = formatterUTC.format(Date())
      exercise.dateCancelation = currentDate
      // The exercise now reads as cancelled rather than validated, and observers receive this same
      // mutated instance.
      exercise.completed = false
      viewModel.workoutEvents.value = exercise
    } else {
      viewModel.workoutEvents.value = null
    }
  }
}
