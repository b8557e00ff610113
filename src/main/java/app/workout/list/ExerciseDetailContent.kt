/*
 * Builds the item list for one exercise's detail page as a LazyListScope builder that a LazyColumn
 * runs. A header item carrying the exercise timer callbacks comes first in every case. A rest
 * exercise then gets only a countdown page. A normal exercise gets a title, a subtitle, a tab
 * selector, and header and footer items around the content of the chosen tab. The tab selector and
 * the when block share selectedDetailTab, so the value it holds when the builder runs decides
 * whether series, editor and notes or the information cards are listed.
 */
package app.workout.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.booking.ui2.ItemContentLambda
import app.calendar.ui2.PageContentLambda
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/**
 * Keeps no state of its own and only forwards values into item lambdas; restExerciseMillis goes
 * alike to the header, the rest page, the tab selector, each series row and the editor.
 */
internal fun ExerciseDetailContent(
    exerciseIsRest: Boolean,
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
    notesExercisePlaceholderText: MutableState<String>,
    maxNotesLength: Int
): LazyListScope.() -> Unit = {
    item(
        content = ItemContentLambda(
            isActive = exerciseIsActive,
            onStartedExerciseState = onStartedExerciseState,
            onFinishedExerciseState = onFinishedExerciseState,
            onUnfinishedExerciseState = onUnfinishedExerciseState,
            isExpanded = exerciseIsExpanded,
            durationMillis = restExerciseMillis,
            onStartedTimer = onStartedSerieState
        )
    )

    if (exerciseIsRest) {
        // Rest exercises end here: no tabs, series, notes or footer are emitted.
        item(content = PageContentLambda(durationMillis = restExerciseMillis))
    } else {
        item(content = ItemTitleLambda(exercise = exercise))

        item(content = ItemSubtitleLambda(exercise = exercise))

        item(
            content = ExerciseTabScreenLambda(
                cardDurationInMillis = restExerciseMillis,
                selectedTabPos = selectedDetailTab
            )
        )

        item(content = ListItemHeader)
        // Tab 0 lists the series, tab 1 the exercise information
        when (selectedDetailTab.value) {
            0 -> {
                val serieListSize = exercise.series.size
                // One row per series: items passes indexes 0 until series.size to SeriesListItem,
                // so an empty series list yields no rows while the editor and notes items below
                // still appear.
                items(
                    count = serieListSize,
                    itemContent = SeriesListItem(
                        workoutSeries = exercise.series,
                        isSerieAlternateLabel = durationShouldShowExerciseDetails,
                        regionalConfigurationSettings = regionalConfigurationSettings,
                        restSeriesMillis = restExerciseMillis,
                        exerciseIsLocked = exerciseIsLocked,
                        exerciseShowDetails = isEditableWorkout,
                        onEditSerie = onEditSerie,
                        onDeleteSerie = onDeleteSerie
                    )
                )

                // Arguments are positional, so their order must match the parameter order of
                // ExerciseEditorViewModel.
                item(
                    content = ExerciseEditorViewModel(
                        durationShouldShowExerciseDetails,
                        exerciseIsLocked,
                        isEditableWorkout,
                        restExerciseMillis,
                        onClickAddSeriesButton,
                        seriesEditorState
                    )
                )

                item(
                    content = NotesFieldItem(
                        isLocked = exerciseIsLocked,
                        onExtra = onChangeNoteText,
                        extraState = notesExercisePlaceholderText,
                        maxNotesLength = maxNotesLength
                    )
                )
            }
            1 -> {
                if (!exercise.description.isNullOrBlank()) {
                    item {
                        InfoItem(
                            title = stringResource(id = R.string.workout_explanation_serie),
                            description = exercise.description
                        )
                    }
                }

                if (!exercise.observationStaff.isNullOrBlank()) {
                    item {
                        InfoItem(
                            title = stringResource(id = R.string.workout_coach_more_observations),
                            description = exercise.observationStaff
                        )
                    }
                }

                // An id of -1 hides this card; any other id shows it even when muscleGroup or
                // muscleGroupSet is null, which then fall back to empty strings.
                if (exercise.idMuscleGroup != -1) {
                    item {
                        InfoItem(
                            title = stringResource(id = R.string.workout_muscle_group_exercise),
                            description = exercise.muscleGroup ?: "",
                            imageResource = Pair(exercise.muscleGroupSet ?: "", null)
                        )
                    }
                }

                // This card needs both texts non-blank and does not look at idMuscleGroup, so with
                // idMuscleGroup 3, muscleGroup "Chest" and a non-blank set name, both this card
                // and the one above show "Chest".
                if (!exercise.muscleGroupSet.isNullOrBlank() && !exercise.muscleGroup.isNullOrBlank()) {
                    item {
                        InfoItem(
                            title = stringResource(id = R.string.workout_muscle_group_main),
                            description = exercise.muscleGroup
                        )
                    }
                }
            }
        }
        // Emitted after either tab; a selectedDetailTab value other than 0 or 1 leaves only the
        // header and this footer after the selector.
        item(content = ListItemFooter)
    }
}
