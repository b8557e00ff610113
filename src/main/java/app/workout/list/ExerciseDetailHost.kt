/*
 * Produces the restart lambda that calls ExerciseDetailView again with the arguments it captured,
 * together with the composer it is given. Its own Int argument is ignored; the flag words come
 * from the captured changed and changed1 instead, and defaults is passed on unchanged.
 */
package app.workout.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.workout.detail.ExerciseDetailView
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * The lowest bit of changed is set before it goes through V.t_2.o, while changed1 goes through
 * unaltered. The arguments below are positional and several share a type, such as the Boolean
 * flags and the () -> Unit callbacks, so their order must match ExerciseDetailView's parameter
 * list exactly.
 */
internal fun ExerciseDetailHost(
    modifier: Modifier,
    isExerciseListLoading: Boolean,
    screenIsActive: Boolean,
    isEditableWorkout: Boolean,
    restExerciseMillis: Long,
    regionalConfigurationSettings: RegionalConfigurationDataSettings,
    exercise: WorkoutExerciseItem,
    exerciseIsExpanded: Boolean,
    exerciseIsFinished: Boolean,
    exerciseShowDetails: Boolean,
    onStartedExerciseState: (WorkoutExerciseItem) -> Unit,
    onFinishedExerciseState: (WorkoutExerciseItem) -> Unit,
    onUnfinishedExerciseState: () -> Unit,
    onStartedSerieState: () -> Unit,
    onEditSerie: () -> Unit,
    onDeleteSerie: (WorkoutSeries) -> Unit,
    onChangeNoteText: (String) -> Unit,
    onClickTextSeries: () -> Unit,
    screenContainer: @Composable () -> Unit,
    changed: Int,
    changed1: Int,
    defaults: Int
): (Composer, Int) -> Unit = { composer: Composer, _: Int ->
    // Recomposes the exercise detail with the flags of its first call
    val updatedChanged = V.t_2.o(changed or 1)
    val updatedChanged1 = V.t_2.o(changed1)
    ExerciseDetailView(
        modifier,
        isExerciseListLoading,
        screenIsActive,
        isEditableWorkout,
        restExerciseMillis,
        regionalConfigurationSettings,
        exercise,
        exerciseIsExpanded,
        exerciseIsFinished,
        exerciseShowDetails,
        onStartedExerciseState,
        onFinishedExerciseState,
        onUnfinishedExerciseState,
        onStartedSerieState,
        onEditSerie,
        onDeleteSerie,
        onChangeNoteText,
        onClickTextSeries,
        screenContainer,
        composer,
        updatedChanged,
        updatedChanged1,
        defaults
    )
}
