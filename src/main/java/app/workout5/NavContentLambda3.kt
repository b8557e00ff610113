// The rows of the workout reorder list (WorkoutAdapter), as its holders hand them to setContent: kind 0 a
// block's name, kind 1 an exercise's title and its number of sets, kind 3 a super serie's name over its
// exercises' titles.
package app.workout5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlin.jvm.internal.Lambda

class NavContentLambda3(
    val holder: SettingsViewHolder,
    val item: WorkoutItem,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, key: Int) {
        // Compose's skip check on the changed flags: when the masked bits equal 2 and the composer
        // can skip, the row group is skipped. For example, key 2 gives 2 and 11 = 2, so the row is
        // skipped while skipping is on, and key 3 gives 3, so the row is drawn.
        if ((key and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The row is wrapped as a composable lambda and called directly with this composer,
            // with 1 as its changed flags.
            val row: @Composable () -> Unit = { ReorderRow(item, kind) }
            @Suppress("UNCHECKED_CAST")
            (row as (Composer, Int) -> Unit).invoke(composer, 1)
        }
    }
}

@Composable
private fun ReorderRow(item: WorkoutItem, kind: Int) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        when (kind) {
            1 -> {
                // Kind 1 expects a WorkoutExerciseItem, and any other item throws
                // ClassCastException here.
                val exercise = item as WorkoutExerciseItem
                // The title is shown if present, then the name, then an empty string.
                Text(exercise.title ?: exercise.name.orEmpty())
                val count = exercise.series.size
                // Only a count of exactly 1 picks the singular string. A count of 0 or 3 picks the
                // plural, with the count as its argument.
                Text(stringResource(if (count == 1) R.string.series_count_single else R.string.series_count_plural, count), style = MaterialTheme.typography.bodySmall)
            }
            3 -> {
                Text(item.name.orEmpty())
                (item as WorkoutSuperSerieItem).exercises.forEach { Text(it.title ?: it.name.orEmpty(), style = MaterialTheme.typography.bodySmall) }
            }
            else -> Text(item.name.orEmpty())
        }
    }
    // The divider follows the column, so every kind of row ends with one.
    HorizontalDivider()
}
