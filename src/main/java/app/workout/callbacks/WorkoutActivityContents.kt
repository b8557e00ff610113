// The contents BookingWorkoutActivity and CalendarDetailEventEditableActivity set in onCreate, in
// the app theme:
// - BookingWorkoutContent: the workout of a booked class as the editor view model holds it (its
//   state's items); a tap on an exercise opens its detail (DetailExerciseEditableActivity, through
//   the activity's super serie launcher, whose result the activity's callback applies, and the
//   editor keeps the edited copy on the device); save keeps the workout as edited as the member's
//   own (the booking editor's onPositionChanged: SaveWorkoutFlow; the class's workout is the
//   center's), and once it is kept the device copy goes and the screen closes; back closes.
// - CalendarEventContent: a program's calendar event (the item the programs view model loads for
//   the event): its name, description and the coach's notes; back closes.
package app.workout.callbacks

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.ui4.ThemedContent
import app.workout.ui.WorkoutItemRow
import app.zenvodex.CalendarProgramEventEditableUiState
import app.zenvodex.WorkoutProgramsViewModel
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
//region needs com/zalnerix/workout/activities/BookingWorkoutActivity.kt
import com.zalnerix.workout.activities.BookingWorkoutActivity
//endregion
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import com.zalnerix.workout.activities.DetailExerciseEditableActivity
import org.koin.androidx.compose.koinViewModel
import workout.StateWorkoutUI
import workout.events.CalendarEditableEventData

//region needs com/zalnerix/workout/activities/BookingWorkoutActivity.kt
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingWorkoutContent(activity: BookingWorkoutActivity) = ThemedContent {
    // The editor view model loads the booked class's workout when it is built.
    val viewModel = activity.viewModel
    val state = viewModel.workoutStateFlow.collectAsState().value as StateWorkoutUI
    val items: List<WorkoutItem> = state.workoutItems
    LaunchedEffect(state.currentSessionActive) {
        if (state.currentSessionActive) {
            viewModel.release()
            activity.finish()
        }
    }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(state.basicDataWorkout?.name.orEmpty()) },
            navigationIcon = { IconButton(onClick = { activity.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when {
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                state.errorInitWorkout || state.responseError -> Text(state.errorMessage ?: stringResource(R.string.generic_error), Modifier.align(Alignment.Center))
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    items(items) { item ->
                        WorkoutItemRow(item, onExercise = { exercise, superSerie ->
                            val intent = Intent(activity, DetailExerciseEditableActivity::class.java)
                            intent.putExtra("EXERCISE_SELECTED_KEY", exercise)
                            intent.putExtra("WORKOUT_ORIGIN_ID_KEY", WorkoutMobileOrigin.FROM_BOOKING.id)
                            intent.putExtra("IS_EDIT_AVAILABLE", state.isEditAvailable)
                            activity.exerciseItem = exercise
                            activity.superSerieItem = superSerie
                            activity.superSerieResultLauncher.launch(intent)
                        })
                    }
                }
            }
        }
        if (state.isEditAvailable) {
            Button(onClick = { viewModel.onPositionChanged(null) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.save))
            }
        }
    }
}
//endregion

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CalendarEventContent(activity: CalendarDetailEventEditableActivity, event: CalendarEditableEventData) = ThemedContent {
    val viewModel = koinViewModel<WorkoutProgramsViewModel>()
    val state = viewModel.uiStateFlow.collectAsState().value as CalendarProgramEventEditableUiState
    val item = state.data
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(item?.name ?: stringResource(R.string.program_label)) },
            navigationIcon = { IconButton(onClick = { activity.finish() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
        )
        Box(Modifier.fillMaxSize()) {
            when {
                state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                item == null -> Text(stringResource(R.string.generic_error), Modifier.align(Alignment.Center))
                else -> Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                    Text(stringResource(R.string.week_number, item.week) + " · " + stringResource(R.string.day_number_title, item.day), style = MaterialTheme.typography.labelLarge)
                    item.description?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(vertical = 8.dp)) }
                    item.technicalNotes?.takeIf { it.isNotBlank() }?.let { notes ->
                        Text(stringResource(R.string.workout_coach_more_observations), style = MaterialTheme.typography.titleSmall)
                        Text(notes)
                    }
                }
            }
        }
    }
}
