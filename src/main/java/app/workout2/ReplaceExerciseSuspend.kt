/*
 * Replaces an exercise in the workout item list with a bank exercise, building the new list on the
 * IO dispatcher, then saves the workout with isSaved false.
 */
package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutViewModel.replaceExerciseSuspend(
    oldExercise: WorkoutExerciseItem,
    newBankExercise: ExerciseBankItem
) {
    workoutItems = withContext(Dispatchers.IO) {
        oldExercise.replaceExercise(workoutItems, newBankExercise)
    }
    saveWorkout(isSaved = false, false)
}
