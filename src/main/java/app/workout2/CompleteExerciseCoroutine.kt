/*
 * Re-reads the exercise data off the main thread, merges it into the view model's current exercise
 * and reports the outcome through the feedback state. A loading state is published first. It is
 * then replaced by a completed state or an error state once the repository call returns.
 */
package app.workout2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Funcion de ejecución background para cambiar el estado del ejercicio.
 */
internal suspend fun WorkoutExerciseViewModel.completeExerciseCoroutine(isCompleted: Boolean) {
    mutableFeedbackState.value = WorkoutIntegrationState(loading = true)

    when (val exerciseResult =
        withContext(Dispatchers.IO) { exerciseOriginCoroutine() }) {
        is SuccessResult -> {
            // Series from every returned item are joined into one list, and this list replaces the
            // current series.
            val series = exerciseResult.data.flatMap { it.series }
            val exerciseOriginFound = exerciseResult.data.firstOrNull()
            // Platform id and staff observation each fall back to the current value when they are
            // null. Rest time falls back only when no item was returned.
            currentExercise = currentExercise.copy(
                idWorkoutPlatform = exerciseOriginFound?.idWorkoutPlatform
                    ?: currentExercise.idWorkoutPlatform,
                observationStaff = exerciseOriginFound?.observationStaff
                    ?: currentExercise.observationStaff,
                restTime = (exerciseOriginFound ?: currentExercise).restTime,
                state = if (isCompleted) StateExercise.PENDING else StateExercise.COMPLETED,
                series = series
            )

            refreshExercise()
            mutableFeedbackState.value = WorkoutIntegrationState(completed = true)
        }

        is ErrorResult -> {
            mutableFeedbackState.value = WorkoutIntegrationState(error = true)
        }
    }
}
