package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope
import workout.editing.WorkoutItemEditor

// The new workout's replace steps after an exercise was picked in the exercise bank
// (WorkoutResultCallback, the create screen's bank result), as the coroutines it launches.

/** [exercise] of [superSerie] replaced by [newExercise] ([replaceSuperSeriesExercise]). */
class ReplaceSuperSerieExercise(
    private val viewModel: WorkoutViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    private val exercise: WorkoutExerciseItem,
    private val newExercise: ExerciseBankItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.replaceSuperSeriesExercise(superSerie, exercise, newExercise)
    }
}

/** [exercise] replaced by [newExercise] ([replaceExerciseSuspend]). */
class ReplaceExerciseSuspend(
    private val viewModel: WorkoutViewModel,
    private val exercise: WorkoutExerciseItem,
    private val newExercise: ExerciseBankItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.replaceExerciseSuspend(exercise, newExercise)
    }
}

/** [items] with [exercise] of this super serie replaced by [newExercise] from the bank. */
internal fun WorkoutSuperSerieItem.addExerciseBankToSuperSerie(
    items: List<WorkoutItem>, exercise: WorkoutExerciseItem, newExercise: ExerciseBankItem,
): List<WorkoutItem> = WorkoutItemEditor.replaceExerciseInSuperSerie(this, exercise, newExercise, items)

/** [items] with this exercise replaced by [newExercise] from the bank. */
internal fun WorkoutExerciseItem.replaceExercise(items: List<WorkoutItem>, newExercise: ExerciseBankItem): List<WorkoutItem> =
    WorkoutItemEditor.replaceExercise(this, newExercise, items)
