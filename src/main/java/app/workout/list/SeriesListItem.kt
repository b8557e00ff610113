/*
 * Builds the row content for one series, picked by the index that LazyListScope.items passes in,
 * as a SeriesItem with a numbered title, rest time, and edit and delete actions.
 */
package app.workout.list

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import java.util.ArrayList

/**
 * The index must be below workoutSeries.size; ExerciseDetailContent ensures this by passing that
 * size as the item count. The title is one of two string resources with numberSerie formatted into
 * it, and a long press hands the series to onEditSerie.
 */
internal fun SeriesListItem(
    workoutSeries: ArrayList<WorkoutSeries>,
    isSerieAlternateLabel: Boolean,
    regionalConfigurationSettings: RegionalConfigurationDataSettings,
    restSeriesMillis: Long,
    exerciseIsLocked: Boolean,
    exerciseShowDetails: Boolean,
    onEditSerie: (WorkoutSeries) -> Unit,
    onDeleteSerie: (WorkoutSeries) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val series = workoutSeries[index]
    SeriesItem(
        modifier = Modifier.padding(16.dp),
        title = String.format(
            stringResource(
                id = if (!isSerieAlternateLabel) R.string.workout_default_serie_label
                else R.string.workout_alternable_serie_label
            ),
            series.numberSerie
        ),
        icon = painterResource(id = R.drawable.ic_dumbbell),
        description = series.seriesDescription(regionalConfigurationSettings)
            .ifBlank {
                // A blank description becomes the notes prompt only when details are shown;
                // otherwise the row's description stays empty.
                if (exerciseShowDetails) stringResource(id = R.string.workout_notes_serie)
                else ""
            },
        rest = restSeriesMillis,
        isLocked = exerciseIsLocked,
        showDetails = exerciseShowDetails,
        onLongClick = { onEditSerie(series) },
        onDeleteClick = { onDeleteSerie(series) }
    )
}
