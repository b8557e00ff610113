// The rows of a workout's items as the workout screens list them (the template preview, the create
// and booking editors): a block is a section title, an exercise its name and number of sets, a
// super serie its name over its exercises. A tap on an exercise hands it (and the super serie it
// belongs to, or null) to onExercise, a tap on a super serie's name to onSuperSerie; trailing draws each exercise's own actions (the editors' menu).
package app.workout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem

@Composable
internal fun WorkoutItemRow(
    item: WorkoutItem,
    onExercise: ((WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit)?,
    trailing: (@Composable (WorkoutExerciseItem, WorkoutSuperSerieItem?) -> Unit)? = null,
    onSuperSerie: ((WorkoutSuperSerieItem) -> Unit)? = null,
) {
    when (item) {
        is WorkoutBlockItem -> Text(
            item.name.orEmpty(),
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        )
        is WorkoutSuperSerieItem -> Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text(
                item.name.orEmpty(),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.fillMaxWidth().clickable(enabled = onSuperSerie != null) { onSuperSerie?.invoke(item) }.padding(horizontal = 16.dp),
            )
            item.exercises.forEach { exercise ->
                ExerciseRow(exercise, Modifier.padding(start = 16.dp), { trailing?.invoke(exercise, item) }) { onExercise?.invoke(exercise, item) }
            }
        }
        is WorkoutExerciseItem -> ExerciseRow(item, Modifier, { trailing?.invoke(item, null) }) { onExercise?.invoke(item, null) }
        else -> Text(item.name.orEmpty(), modifier = Modifier.padding(16.dp))
    }
}

@Composable
private fun ExerciseRow(exercise: WorkoutExerciseItem, modifier: Modifier, trailing: @Composable () -> Unit, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            // The exercises the API maps (toWorkoutExerciseItem) carry their name as the title.
            Text(exercise.title ?: exercise.name.orEmpty(), style = MaterialTheme.typography.bodyLarge)
            if (exercise.series.isNotEmpty()) {
                val count = exercise.series.size
                Text(stringResource(if (count == 1) R.string.series_count_single else R.string.series_count_plural, count), style = MaterialTheme.typography.bodySmall)
            }
        }
        trailing()
    }
}

/** An exercise's actions in the editors: replace it, clone it into another block. */
@Composable
internal fun ExerciseMenu(onReplace: () -> Unit, onClone: () -> Unit) {
    var open by remember { mutableStateOf(false) }
    Box {
        IconButton(onClick = { open = true }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
            DropdownMenuItem(text = { Text(stringResource(R.string.workout_options_first)) }, onClick = { open = false; onReplace() })
            DropdownMenuItem(text = { Text(stringResource(R.string.workout_options_second)) }, onClick = { open = false; onClone() })
        }
    }
}
