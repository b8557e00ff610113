// The workout to do (SeeWorkoutActivity, app.calendar.ui.WorkoutScreenContent variant 2):
// the workout the editor view model loaded (its name,
// description and items). A tap on an exercise opens its detail (onOpenExercise); where the
// member may edit it, each exercise's menu replaces it (onReplaceExercise) or loads the sets of
// another exercise into it (onCloneLoads), and the bar reorders the workout (onReorder) and saves
// the changes (onSave). The bar also scans a machine's QR code (onScanMachine; the view model
// reports the link). Finish opens the session's feedback for the workout (onFinish with its id);
// back leaves (onBack).
package app.workout.ui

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
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import workout.StateWorkoutIntegrationEvent
import workout.StateWorkoutUI
import workout.WorkoutEditorViewModel

/**
 * Each recomposition reads both view-model states and derives the item list and the edit flag
 * once, so the top bar, the body and the bottom row all decide from the same values. The body
 * shows at most one of four views: a spinner, an error, an empty message or the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeeWorkoutScreen(
    viewModel: WorkoutEditorViewModel,
    navController: NavHostController,
    workoutId: String,
    programId: String?,
    weekId: Any?,
    onReplaceExercise: (Any?) -> Unit,
    onBack: () -> Unit,
    onOpenExercise: (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit,
    activityCallback: Any?,
    onScanMachine: () -> Unit,
    onReorder: () -> Unit,
    onSave: () -> Unit,
    onCloneLoads: (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit,
    onFinish: (Any?) -> Unit,
    contextCallback: Any?,
) {
    // collectAsState subscribes to the flow and recomposes on every new value; the cast requires
    // the flow's value to be a StateWorkoutUI and throws otherwise.
    val state = viewModel.workoutStateFlow.collectAsState().value as StateWorkoutUI
    // The integration-event state is kept apart from the workout state. It holds the QR-read and
    // response errors and its own loading flag, which the body also honours.
    val action = viewModel.actionStateFlow.collectAsState().value as StateWorkoutIntegrationEvent
    val items: List<WorkoutItem> = state.workoutItems
    val editable = state.isEditAvailable
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(state.basicDataWorkout?.name ?: stringResource(R.string.workout_label)) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
            actions = {
                IconButton(onClick = onScanMachine) { Icon(Icons.Filled.QrCodeScanner, contentDescription = stringResource(R.string.scan_machine)) }
                if (editable) {
                    // Reordering needs at least two items, so with one item (size 1) the button is
                    // disabled, and without edit rights it is not drawn at all.
                    IconButton(onClick = onReorder, enabled = items.size > 1) { Icon(Icons.Filled.SwapVert, contentDescription = stringResource(R.string.reorder_workout)) }
                }
            },
        )
        // Event errors show as a line above the body and are independent of the branch below, so
        // an error can appear together with the list.
        if (action.showReadQRError || action.responseError) {
            Text(action.errorMessage ?: stringResource(R.string.generic_error), Modifier.padding(horizontal = 16.dp))
        }
        // weight(1f) gives the box all the height left between the top bar and the bottom row,
        // which keeps the Save and Finish buttons on screen however long the list is.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The branch order sets priority: loading beats errors, and errors beat emptiness. For
            // example, if action.loading is true and items are present, only the spinner shows.
            when {
                state.loading || action.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // The error text comes from the workout state and falls back to the generic
                // message when errorMessage is null.
                state.errorInitWorkout || state.responseError -> Text(state.errorMessage ?: stringResource(R.string.generic_error), Modifier.align(Alignment.Center))
                items.isEmpty() -> Text(stringResource(R.string.workout_empty), Modifier.align(Alignment.Center))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // The description becomes the list's first entry only when it is non-blank; a
                    // null or blank description adds no entry.
                    state.basicDataWorkout?.description?.takeIf { it.isNotBlank() }?.let { description ->
                        item { Text(description, Modifier.padding(16.dp)) }
                    }
                    items(items) { item ->
                        WorkoutItemRow(
                            item,
                            onExercise = onOpenExercise,
                            trailing = { exercise, superSerie ->
                                if (editable) {
                                    // The menu is drawn only for editors. Replace passes just the
                                    // exercise, while clone also passes its super serie, which is
                                    // null for an exercise outside any super serie.
                                    ExerciseMenu(onReplace = { onReplaceExercise(exercise) }, onClone = { onCloneLoads(exercise, superSerie) })
                                }
                            },
                            // A super serie's name opens its reorder screen (the activity's callback, ActivityCallback 18).
                            onSuperSerie = if (editable) activityCallback as (WorkoutSuperSerieItem) -> Unit else null,
                        )
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            if (editable) {
                // Save appears only for editors; both buttons carry weight(1f), so they split the
                // row evenly, or Finish fills it alone.
                OutlinedButton(onClick = onSave, modifier = Modifier.weight(1f).padding(end = 8.dp)) { Text(stringResource(R.string.save)) }
            }
            // Finish passes the workoutId the screen was given, not an id from the loaded state,
            // and stays disabled while the workout has no items.
            Button(onClick = { onFinish(workoutId) }, enabled = items.isNotEmpty(), modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.workout_finish_button))
            }
        }
    }
}
