/*
 * Supplies the content lambda for a screen that hands in PaddingValues, showing the exercise
 * detail as one scrolling LazyColumn. Padding is applied before the background, so the
 * secondary_screen color fills only the area inside the insets. The column's items come from
 * ExerciseDetailContent, which gets every argument unchanged plus a notes limit of 500 characters.
 */
package app.workout.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * The caller owns listState, selectedDetailTab, seriesEditorState and
 * notesExercisePlaceholderText. Scroll position, chosen tab, the editor flag and the note text
 * therefore outlive any single call of this function and are shared with whatever else holds them.
 * isRest is renamed to exerciseIsRest on the way down; when it is true, most of the other
 * arguments go unused, because ExerciseDetailContent then lists only the header and the rest
 * countdown. The limit of 500 is fixed here and reaches NotesFieldItem, where it caps the note
 * length and appears in the counter.
 */
internal fun ExerciseDetailScreen(
    modifier: Modifier,
    listState: LazyListState,
    isRest: Boolean,
    exercise: WorkoutExerciseItem,
    exerciseIsActive: Boolean,
    onStartedExerciseState: () -> Unit,
    onFinishedExerciseState: () -> Unit,
    onUnfinishedExerciseState: () -> Unit,
    exerciseIsExpanded: Boolean,
    restExerciseMillis: Long,
    onStartedSerieState: () -> Unit,
    selectedDetailTab: MutableState<Int>,
    durationShouldShowExerciseDetails: Boolean,
    regionalConfigurationSettings: RegionalConfigurationDataSettings,
    exerciseIsLocked: Boolean,
    isEditableWorkout: Boolean,
    onEditSerie: (WorkoutSeries) -> Unit,
    onDeleteSerie: (WorkoutSeries) -> Unit,
    onClickAddSeriesButton: (Int) -> Unit,
    seriesEditorState: MutableState<Boolean>,
    onChangeNoteText: (String) -> Unit,
    notesExercisePlaceholderText: MutableState<String>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    LazyColumn(
        modifier = modifier
            .padding(paddingValues)
            .background(color = colorResource(id = R.color.secondary_screen), shape = RectangleShape),
        state = listState,
        content = ExerciseDetailContent(
            exerciseIsRest = isRest,
            exercise = exercise,
            exerciseIsActive = exerciseIsActive,
            onStartedExerciseState = onStartedExerciseState,
            onFinishedExerciseState = onFinishedExerciseState,
            onUnfinishedExerciseState = onUnfinishedExerciseState,
            exerciseIsExpanded = exerciseIsExpanded,
            restExerciseMillis = restExerciseMillis,
            onStartedSerieState = onStartedSerieState,
            selectedDetailTab = selectedDetailTab,
            durationShouldShowExerciseDetails = durationShouldShowExerciseDetails,
            regionalConfigurationSettings = regionalConfigurationSettings,
            exerciseIsLocked = exerciseIsLocked,
            isEditableWorkout = isEditableWorkout,
            onEditSerie = onEditSerie,
            onDeleteSerie = onDeleteSerie,
            onClickAddSeriesButton = onClickAddSeriesButton,
            seriesEditorState = seriesEditorState,
            onChangeNoteText = onChangeNoteText,
            notesExercisePlaceholderText = notesExercisePlaceholderText,
            maxNotesLength = 500
        )
    )
}
