// The feedback screen of a finished session (SaveWorkoutSessionActivity, WorkoutSessionContent kind
// 0): the member rates the session (one to five stars), may keep it as one of their workouts (the
// switch, its name and the favourite flag) and confirms. The view model sends the rating and the workout kept and
// its events say the save is running, done (onSaved: the activity returns WORKOUT_SAVED) or failed
// (the error with a retry). Back closes the screen (onBack).
package app.workout.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.Zaltalin.TgApp.R
import workout2.FeedbackViewModel

/**
 * Callers that hold a composer but are not composables use this entry point. It wraps
 * SessionFeedback in a composable lambda and calls it as a (Composer, Int) function with that
 * composer, passing 1 as the changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun WorkoutSessionScreen(
    viewModel: FeedbackViewModel,
    navController: NavHostController,
    onBack: () -> Any?,
    onSaved: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = { SessionFeedback(viewModel, onBack, onSaved) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SessionFeedback(viewModel: FeedbackViewModel, onBack: () -> Any?, onSaved: () -> Any?) {
    // The UI state holds the member's choices: the rate, the save switch, the name and the
    // favourite flag. The events state below holds the save's progress: loading, error and
    // success.
    val state by viewModel.uiState.collectAsState()
    val events by viewModel.eventsFlow.collectAsState()
    // The effect is keyed on the success flag, so it runs when the flag changes rather than on
    // every recomposition. The view model's refresh runs before onSaved on each change to true,
    // and a change back to false does nothing.
    LaunchedEffect(events.onConfirmProcessSuccess) {
        if (events.onConfirmProcessSuccess) {
            viewModel.refresh()
            onSaved()
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.workout_finish_button)) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        // weight(1f) with verticalScroll lets the form scroll inside the space above the confirm
        // area, so the Save button stays visible when the name field and checkbox appear.
        Column(
            Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(stringResource(R.string.satisfaction_message_dialog_workout))
            Row {
                // Star n sets the rate to n, and every star up to the rate is filled. With rate 3,
                // stars 1–3 are filled and 4–5 are outlined; with rate 0, all five are outlined.
                for (star in 1..5) {
                    IconButton(onClick = { viewModel.onRateChanged(star) }) {
                        Icon(if (star <= state.rate) Icons.Filled.Star else Icons.Outlined.Star, contentDescription = star.toString())
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.selfassigned_my_workouts), Modifier.weight(1f))
                // The switch shows state.saveWorkout and only forwards taps, so its position
                // changes only once the view model publishes the new value.
                Switch(checked = state.saveWorkout, onCheckedChange = { viewModel.onSaveChanged(it) })
            }
            // The name field and favourite checkbox exist only while saving is on; a null name
            // shows as an empty field.
            if (state.saveWorkout) {
                OutlinedTextField(
                    value = state.name.orEmpty(),
                    onValueChange = { viewModel.onNameChanged(it) },
                    label = { Text(stringResource(R.string.text_workout_title)) },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(checked = state.isFavorite, onCheckedChange = { viewModel.onFavoriteChanged(it) })
                    Icon(Icons.Filled.Star, contentDescription = null)
                }
            }
            // The retry button calls reload on the view model, and the error line stays as long as
            // the events keep onSaveError set.
            if (events.onSaveError) {
                Text(stringResource(R.string.generic_error))
                TextButton(onClick = { viewModel.reload() }) { Text(stringResource(R.string.accept)) }
            }
        }
        Spacer(Modifier.padding(4.dp))
        // While a save is loading, the spinner takes the Save button's place, so confirm cannot be
        // tapped a second time until the events state stops loading.
        if (events.loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        } else {
            // Confirming needs a rating and, when saving, a non-blank name. Rate 4 with saving on
            // and name "  " is disabled; rate 4 with saving off is enabled whatever the name.
            Button(
                onClick = { viewModel.confirm() },
                enabled = state.rate > 0 && (!state.saveWorkout || !state.name.isNullOrBlank()),
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.save)) }
        }
    }
}
