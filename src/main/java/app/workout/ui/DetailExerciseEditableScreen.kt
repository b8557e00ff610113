// An exercise of a workout (DetailExerciseEditableActivity, DetailExerciseScreen mode 0):
// the exercise as the view model holds it (name, description,
// the coach's notes and its sets with their volume, intensity and effort). Where editing is open a
// tap on a set hands it to onEditClick (the activity opens the set editor with the exercise's
// sets); outside the create editor, during a session (isActionEvent), the exercise can be marked
// done or skipped (the view model's changeExerciseState). Back hands the exercise as it now stands
// to onBackAction.
package app.workout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout2.DetailExerciseUiState
import app.workout2.WorkoutExerciseViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

/** DetailExerciseEditableScreen(navController, isCreateAction, isActionEvent, isEditAvailable, viewModel, onEditClick, onBackAction, composer, changed, defaults) */
@Suppress("UNCHECKED_CAST")
fun DetailExerciseEditableScreen(
    navController: NavHostController,
    isCreateAction: Boolean,
    isActionEvent: Boolean,
    isEditAvailable: Boolean,
    viewModel: WorkoutExerciseViewModel,
    onEditClick: (WorkoutSeries) -> Unit,
    onBackAction: (WorkoutExerciseItem?) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Wraps the screen in a composable lambda run with the caller's composer and change flag 1.
    // Only the three flags, the view model and the two callbacks reach DetailExerciseEditable.
    val content: @Composable () -> Unit = {
        DetailExerciseEditable(isCreateAction, isActionEvent, isEditAvailable, viewModel, onEditClick, onBackAction)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DetailExerciseEditable(
    isCreateAction: Boolean,
    isActionEvent: Boolean,
    isEditAvailable: Boolean,
    viewModel: WorkoutExerciseViewModel,
    onEditClick: (WorkoutSeries) -> Unit,
    onBackAction: (WorkoutExerciseItem?) -> Unit,
) {
    // Precondition: uiState must hold a DetailExerciseUiState here. Any other type throws
    // ClassCastException during composition.
    val state = viewModel.uiState.collectAsState().value as DetailExerciseUiState
    // The state's exercise is preferred, and viewModel.currentExercise fills in until the state
    // carries one. The declared type is non-null, so currentExercise must not be null at that
    // point.
    val exercise: WorkoutExerciseItem = state.exercise ?: viewModel.currentExercise
    Column(Modifier.fillMaxSize()) {
        // The title prefers exercise.title, then name, then an empty string. Back hands
        // viewModel.currentExercise rather than the state's copy shown here.
        TopAppBar(
            title = { Text(exercise.title ?: exercise.name.orEmpty()) },
            navigationIcon = {
                IconButton(onClick = { onBackAction(viewModel.currentExercise) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
        )
        // A Box lets the spinner overlay the list instead of replacing it, so the sets stay
        // visible while loading.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            LazyColumn(Modifier.fillMaxSize()) {
                // The muscle group gets an item only when it is non-blank.
                exercise.muscleGroup?.takeIf { it.isNotBlank() }?.let { group ->
                    item { Text(group, style = MaterialTheme.typography.labelLarge, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
                }
                // The description always gets an item. A null or blank one shows the
                // no-description text.
                item {
                    Text(
                        exercise.description?.takeIf { it.isNotBlank() } ?: stringResource(R.string.exercise_no_description),
                        modifier = Modifier.padding(16.dp),
                    )
                }
                // The coach's notes section, heading and text, appears only when the notes are
                // non-blank.
                exercise.observationStaff?.takeIf { it.isNotBlank() }?.let { notes ->
                    item {
                        Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                            Text(stringResource(R.string.workout_coach_more_observations), style = MaterialTheme.typography.titleSmall)
                            Text(notes)
                        }
                    }
                }
                // The sets heading is always shown, even for an exercise with zero sets.
                item { Text(stringResource(R.string.series_title), style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp)) }
                // The row's clickable takes isEditAvailable, so taps do nothing while editing is
                // closed. A divider follows every set, the last included.
                items(exercise.series) { serie ->
                    SerieRow(serie, enabled = isEditAvailable) { onEditClick(serie) }
                    HorizontalDivider()
                }
            }
            // The loading spinner overlays the centre of the list.
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
        // All four must hold: not the create editor, a session event, editing allowed, and the
        // exercise still PENDING. A COMPLETED or CANCELED exercise shows no buttons, so the row
        // disappears once the state reports the change.
        if (!isCreateAction && isActionEvent && isEditAvailable && exercise.state == StateExercise.PENDING) {
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                // Cancel marks the exercise CANCELED with both extra arguments null. Complete does
                // the same with COMPLETED.
                OutlinedButton(
                    onClick = { viewModel.changeExerciseState(StateExercise.CANCELED, null, null) },
                    modifier = Modifier.weight(1f).padding(end = 8.dp),
                ) { Text(stringResource(R.string.cancel)) }
                Button(
                    onClick = { viewModel.changeExerciseState(StateExercise.COMPLETED, null, null) },
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.workout_completed_button)) }
            }
        }
    }
}

/**
 * Draws one set: its number line, then a single summary line built from whichever values are
 * present.
 */
@Composable
private fun SerieRow(serie: WorkoutSeries, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area is the tap target.
    Column(Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.serie_number, serie.numberSerie), style = MaterialTheme.typography.bodyLarge)
        // The volume shows as its value plus a space and the type's abbreviation string when a
        // type is set, and as the bare value otherwise. Intensity and effort are added as they
        // are. listOfNotNull drops every null, so a set with only an effort shows just that.
        val parts = listOfNotNull(
            serie.volumenValue?.let { value -> serie.volumenType?.let { "$value ${stringResource(it.abbreviation)}" } ?: value },
            serie.intensityValue,
            serie.effortValue,
        )
        // The summary line appears only with at least one part. Three parts a, b and c read "a · b
        // · c".
        if (parts.isNotEmpty()) {
            Text(parts.joinToString(" · "), style = MaterialTheme.typography.bodySmall)
        }
    }
}
