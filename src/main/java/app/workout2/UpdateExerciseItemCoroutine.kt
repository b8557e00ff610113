package app.workout2

import app.model2.ExerciseRequest
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Función de ejecución asincrona para actualizar el ejercicio actual.
 * @param exerciseRequest Datos del ejercicio a modificar.
 */
internal suspend fun WorkoutExerciseViewModel.updateExerciseItemCoroutine(exerciseRequest: ExerciseRequest) {
    // The IO result is cast to WorkoutExerciseItem; any other returned type throws
    // ClassCastException here.
    val updatedExerciseItem = withContext(Dispatchers.IO) {
        setRestTimeJob(exerciseRequest)
    } as WorkoutExerciseItem
    currentExercise = updatedExerciseItem
    // A fresh ui state carries only the updated exercise, dropping other fields of the previous
    // state.
    uiState.value = DetailExerciseUiState(currentExercise = currentExercise)
}
