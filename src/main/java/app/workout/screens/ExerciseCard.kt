// The preview of a workout template (PreviewWorkoutTemplateActivity's PreviewWorkoutLambda and the
// self-assigned graph's route): the workout the view model fetched (name, description and its
// items) and the start button, which copies the template into the member's workouts (the workouts
// repository's copy) and hands the new workout's id to onClickActionExercise (the activity opens it
// in SeeWorkoutActivity as an assigned workout). The heart marks the workout as a favourite or not
// (MultiActionLambda kind 26). Back closes the preview.
package app.workout.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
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
import app.lifecycle.MultiActionLambda
import app.result.SuccessResult
import app.workout.ui.PreviewSelfAssignedWorkoutData
import app.workout.ui.WorkoutItemRow
import app.workout2.PreviewSelfAssignedWorkoutUiState
import app.workout2.WorkoutDetailViewModel3
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.workout.ResponseWorkoutId
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Shows one template, using two sources of state: the view model, which is keyed by the template
 * id, and two local flags that track the copy request. Only a successful copy leaves the screen
 * with a result; back and the favourite toggle do not.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExerciseCard(
    workout: PreviewSelfAssignedWorkoutData,
    onBack: () -> Any?,
    onClickActionExercise: (Any?) -> Any?,
    navController: NavHostController,
) {
    // Keying by workoutTemplateId gives each template its own view model instance in the owner's
    // store. A preview of another template therefore never reuses this one's state. The favourite
    // flag and the id reach the view model as Koin parameters.
    val viewModel = koinViewModel<WorkoutDetailViewModel3>(
        key = workout.workoutTemplateId,
        parameters = { parametersOf(workout.workoutIsFavorite, workout.workoutTemplateId) },
    )
    // Precondition: the flow must hold a PreviewSelfAssignedWorkoutUiState here. Any other state
    // type throws ClassCastException during composition.
    val state = viewModel.uiStateFlow.collectAsState().value as PreviewSelfAssignedWorkoutUiState
    // This scope is tied to the composable. If the preview leaves composition while a copy is
    // running, the copy is cancelled and onClickActionExercise never fires.
    val scope = rememberCoroutineScope()
    // While true, a spinner replaces the start button, so a second tap cannot start a second copy.
    var copying by remember { mutableStateOf(false) }
    // This stays set until the next tap on start clears it.
    var copyFailed by remember { mutableStateOf(false) }
    // The state's data wins. The view model's workout fills in while state.data is null, so the
    // list can render before the state carries data. The value is null only when both are null.
    val data = state.data ?: viewModel.workout
    Column(Modifier.fillMaxSize()) {
        // While data is null, the title falls back to the generic workout label.
        TopAppBar(
            title = { Text(data?.name ?: stringResource(R.string.workout_label)) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                // The favourite mark: MultiActionLambda kind 26 flips the view model's flag and sends it.
                IconButton(onClick = { MultiActionLambda(26, viewModel).invoke(!state.isFavorite) }) {
                    // The icon follows state.isFavorite, not the tap. It changes only when the
                    // view model publishes a new state.
                    Icon(
                        if (state.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = stringResource(R.string.favorite),
                    )
                }
            },
        )
        // weight(1f) gives the content whatever height is left after the bar, the error line and
        // the button, so the button stays visible however long the list is.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Branch order matters. Because data is tested before loading, a refresh keeps an
            // already shown list instead of switching to the spinner.
            when {
                data != null -> LazyColumn(Modifier.fillMaxSize()) {
                    // A null or blank description adds no item, so the list starts directly with
                    // the workout's items.
                    data.description?.takeIf { it.isNotBlank() }?.let { description ->
                        item { Text(description, Modifier.padding(16.dp)) }
                    }
                    // The rows get a null second argument: no trailing actions in the preview.
                    items(data.details) { item -> WorkoutItemRow(item, null) }
                }
                // The spinner shows only while loading and no data exists yet.
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                else -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.generic_error))
                    // Retry asks the view model to refresh. The error stays until the state
                    // reports loading or data.
                    TextButton(onClick = { viewModel.refresh() }) { Text(stringResource(R.string.accept)) }
                }
            }
        }
        // The error line sits between the content and the button, so it is seen next to the retry
        // tap.
        if (copyFailed) {
            Text(stringResource(R.string.generic_error), Modifier.padding(horizontal = 16.dp))
        }
        if (copying) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        } else {
            // The button is enabled only once data exists. The copy itself uses
            // workout.workoutTemplateId from the argument, not anything from data.
            Button(
                onClick = {
                    copying = true
                    copyFailed = false
                    scope.launch {
                        val result = viewModel.workoutRepository.copyWorkout(workout.workoutTemplateId)
                        // This is reset before branching, so the button comes back after both
                        // success and failure.
                        copying = false
                        if (result is SuccessResult<*>) {
                            // Precondition: a successful copy carries a ResponseWorkoutId. Only
                            // its value, the new workout's id, is handed on.
                            onClickActionExercise((result.data as ResponseWorkoutId).value)
                        } else {
                            // Any non-success result shows the error and leaves the button ready
                            // for another try.
                            copyFailed = true
                        }
                    }
                },
                enabled = data != null,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.chat_tags_start)) }
        }
    }
}
