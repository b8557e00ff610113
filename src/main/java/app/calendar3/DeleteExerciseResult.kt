/*
 * Deletes one exercise through viewModel.training and reports the outcome on
 * viewModel.routineEvents: the exercise itself on SuccessResult, null otherwise. Like the other
 * launchable classes, it is a suspend function of a CoroutineScope that ignores the scope.
 */
package app.calendar3

import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

class DeleteExerciseResult(
  private val exercise: Exercise,
  private val viewModel: TrainingViewModel
) : suspend (CoroutineScope) -> Unit {
  /** The form the Java option listener launches (the last argument the completion of a compiled coroutine lambda). */
  constructor(exercise: Exercise, viewModel: TrainingViewModel, completion: Continuation<*>?) : this(exercise, viewModel)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    val deleteExerciseResult = withContext(Dispatchers.IO) {
      // The request is built entirely from the exercise's own identifiers, and its header id is
      // also passed separately to deleteExercise.
      val deleteExercise = DeleteExercise(
        idExerciseDetail = exercise.idExerciseDetail,
        idWorkoutHeader = exercise.idWorkoutHeader,
        idPartWorkout = exercise.idPartWorkout,
        numberWeek = exercise.numberWeek,
        numberDay = exercise.numberDay
      )
      viewModel.training.deleteExercise(exercise.idWorkoutHeader, deleteExercise)
    }
    // Observers tell failure from success only by the null value, since no error detail is
    // forwarded.
    if (deleteExerciseResult is SuccessResult) {
      viewModel.routineEvents.value = exercise
    } else {
      viewModel.routineEvents.value = null
    }
  }
}
