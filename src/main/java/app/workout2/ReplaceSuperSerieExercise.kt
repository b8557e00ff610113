/*
 * Puts a bank exercise in place of an exercise inside a superseries. The updated item list is
 * built on the IO dispatcher and assigned back to workoutItems, and the workout is then saved with
 * isSaved false.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.replaceSuperSeriesExercise(
    superSerie: WorkoutSuperSerieItem,
    exercise: WorkoutExerciseItem,
    newBankExercise: ExerciseBankItem
) {
    workoutItems = withContext(Dispatchers.IO) {
        superSerie.addExerciseBankToSuperSerie(
            workoutItems, exercise, newBankExercise
        )
    }
    // The save runs after the assignment, so it sees the updated list.
    saveWorkout(isSaved = false, false)
}
