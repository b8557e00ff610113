// The create-workout editor (CreateWorkoutActivity, CreateWorkoutEventHandler mode 3): the draft's
// name and items as the view model keeps them (loadWorkouts restores the draft saved in the workout
// prefs). A tap on an exercise opens its detail (onClickSuperSerie); each exercise's menu replaces
// it (onEditExercise, or onClickExcerciseInSuperSerie inside a super serie) or clones it into
// another block (onClickAddExercise: the exercise and the workout's blocks); a tap on a super
// serie's name reorders it (onOpenReorderSuperSeries); the reorder action reorders the workout
// (onShowDateOptions, the workout as a WorkoutDataDto); add opens the exercise picker; finish sends
// the workout (the view model's loadExercisesCoroutine) and opens the session's feedback with the
// id the server gave it (onClickCreateAndSaveWorkout). Back asks nothing and closes (onBackClick).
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
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.result.SuccessResult
import app.workout2.CreateWorkoutState
import app.workout2.WorkoutViewModel
import app.workout2.loadExercisesCoroutine
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import kotlinx.coroutines.launch

/** CreateWorkoutScreen(…, composer, changed, defaults): the editor drawn with an explicit composer. */
@Suppress("UNCHECKED_CAST")
fun CreateWorkoutScreen(
    navController: NavHostController,
    onBackAction: () -> Unit,
    viewModel: WorkoutViewModel,
    onEditExercise: (WorkoutExerciseItem?) -> Unit,
    onClickExcerciseInSuperSerie: (WorkoutSuperSerieItem?, WorkoutExerciseItem?) -> Unit,
    onClickSuperSerie: (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit,
    onClickCreateAndSaveWorkout: (String) -> Unit,
    onShowDateOptions: (WorkoutDataDto) -> Unit,
    onOpenReorderSuperSeries: (WorkoutSuperSerieItem) -> Unit,
    onClickAddExercise: (Pair<*, *>, WorkoutSuperSerieItem?) -> Unit,
    onBackClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Wraps the editor in a composable lambda and runs it with the caller's composer and change
    // flag 1. Only the view model and the nine callbacks reach CreateWorkout, which does all the
    // drawing.
    val content: @Composable () -> Unit = {
        CreateWorkout(
            viewModel, onEditExercise, onClickExcerciseInSuperSerie, onClickSuperSerie, onClickCreateAndSaveWorkout,
            onShowDateOptions, onOpenReorderSuperSeries, onClickAddExercise, onBackClick,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Draws the view model's CreateWorkoutState (name, items, loading). The send in progress and its
 * failure are kept as local flags.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreateWorkout(
    viewModel: WorkoutViewModel,
    onEditExercise: (WorkoutExerciseItem?) -> Unit,
    onClickExcerciseInSuperSerie: (WorkoutSuperSerieItem?, WorkoutExerciseItem?) -> Unit,
    onClickSuperSerie: (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit,
    onClickCreateAndSaveWorkout: (String) -> Unit,
    onShowDateOptions: (WorkoutDataDto) -> Unit,
    onOpenReorderSuperSeries: (WorkoutSuperSerieItem) -> Unit,
    onClickAddExercise: (Pair<*, *>, WorkoutSuperSerieItem?) -> Unit,
    onBackClick: () -> Unit,
) {
    // Keyed on viewModel, loadWorkouts runs once when the editor enters composition and again only
    // for a different view model instance, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.loadWorkouts() }
    // The delegate recomposes the editor on each emitted state.
    val state: CreateWorkoutState by viewModel.uiState.collectAsState()
    // This one snapshot feeds the list, the reorder action, the clone payload and both enabled
    // checks, so they all agree within a frame.
    val items: List<WorkoutItem> = state.workoutItems
    // A send still running when the editor leaves composition is cancelled with this scope, and
    // onClickCreateAndSaveWorkout is then not called.
    val scope = rememberCoroutineScope()
    // While true, a spinner replaces the finish button, so the workout cannot be sent twice at
    // once.
    var sending by remember { mutableStateOf(false) }
    var sendFailed by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        // The reorder action builds a WorkoutUiData from the current name, a copy of the items and
        // isFavorite false, then converts it with toWorkoutData. It is enabled only for two or
        // more items; with one there is nothing to reorder.
        TopAppBar(
            title = { Text(state.name) },
            navigationIcon = {
                IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                IconButton(
                    onClick = { onShowDateOptions(WorkoutUiData(name = state.name, isFavorite = false, details = ArrayList(items)).toWorkoutData()) },
                    enabled = items.size > 1,
                ) { Icon(Icons.Filled.SwapVert, contentDescription = null) }
            },
        )
        // weight(1f) leaves the bottom row its room, so add and finish stay reachable under a long
        // list.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Loading is checked first, so the spinner hides even a non-empty list while a load
            // runs.
            if (state.loading) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else if (items.isEmpty()) {
                // The empty message appears only once loading has ended with no items.
                Text(stringResource(R.string.workout_empty), Modifier.align(Alignment.Center))
            } else {
                // A tap on an exercise goes to onClickSuperSerie with the exercise first. In the
                // menu, replace swaps the order for onClickExcerciseInSuperSerie(superSerie,
                // exercise) when the row supplied a super serie, and otherwise calls
                // onEditExercise.
                LazyColumn(Modifier.fillMaxSize()) {
                    // Clone sends a Pair: first the chosen exercise as a block detail, second
                    // every top-level item as a block detail. The row's super serie travels
                    // separately, and it may be null.
                    items(items) { item ->
                        WorkoutItemRow(
                            item,
                            onExercise = { exercise, superSerie -> onClickSuperSerie(exercise, superSerie) },
                            trailing = { exercise, superSerie ->
                                ExerciseMenu(
                                    onReplace = {
                                        if (superSerie != null) onClickExcerciseInSuperSerie(superSerie, exercise) else onEditExercise(exercise)
                                    },
                                    onClone = {
                                        onClickAddExercise(Pair(exercise.toWorkoutBlockDetail(), items.map { it.toWorkoutBlockDetail() }), superSerie)
                                    },
                                )
                            },
                            onSuperSerie = onOpenReorderSuperSeries,
                        )
                    }
                }
            }
        }
        // This stays visible after a failed send until the next tap on finish clears it.
        if (sendFailed) {
            Text(stringResource(R.string.generic_error), Modifier.padding(horizontal = 16.dp))
        }
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            // Add reuses onEditExercise with null, meaning there is no exercise to replace.
            OutlinedButton(onClick = { onEditExercise(null) }, modifier = Modifier.weight(1f).padding(end = 8.dp)) {
                Text(stringResource(R.string.add_exercise))
            }
            // The spinner takes the button's weight, so the row keeps its layout during the send.
            if (sending) {
                CircularProgressIndicator(Modifier.weight(1f))
            } else {
                Button(
                    onClick = {
                        sending = true
                        sendFailed = false
                        scope.launch {
                            val result = viewModel.loadExercisesCoroutine()
                            sending = false
                            // A success counts only if its data is a String, which is used as the
                            // session's id. A success carrying any other type takes the failure
                            // branch.
                            if (result is SuccessResult<*> && result.data is String) {
                                onClickCreateAndSaveWorkout(result.data as String)
                            } else {
                                // Failure re-shows the finish button, so the user can send again.
                                sendFailed = true
                            }
                        }
                    },
                    enabled = items.isNotEmpty(),
                    modifier = Modifier.weight(1f),
                ) { Text(stringResource(R.string.workout_finish_button)) }
            }
        }
    }
}
