/*
 * Composable lazy-list row renderers: two pass metric details to showMetric with 16dp start, top
 * and end padding and resolved string resources, while two draw health status values with
 * ExerciseCard, one padding the card directly and one wrapping it in a full-width column.
 */
package app.weight.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.health.ui.HealthStatus
import app.ui.compose.ExerciseCard
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataProDetails

/**
 * The title comes from the type's text resource; a null symbol becomes an empty string, and a null
 * description stays null rather than being resolved.
 */
internal val weightDataItem: @Composable LazyItemScope.(WeightDataDetails) -> Unit = { weightData ->
    showMetric(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        icon = weightData.type.resourceIcon,
        title = stringResource(id = weightData.type.resourceText),
        value = weightData.value,
        symbol = weightData.symbol ?: "",
        description = weightData.description?.let {
            stringResource(
                id = it
            )
        }
    )
}

/**
 * Passes the status fields straight through; padding sits on the card itself with no bottom gap,
 * so stacked rows are separated only by top spacing.
 */
internal val healthStatusItem: @Composable LazyItemScope.(HealthStatus) -> Unit = { healthStatus ->
    ExerciseCard(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        value = healthStatus.value,
        labelValue = healthStatus.labelValue,
        symbol = healthStatus.symbol,
        ranges = healthStatus.ranges,
        type = healthStatus.type
    )
}

/**
 * Same layout as weightDataItem but for pro details, with the same symbol and description null
 * handling.
 */
internal val weightDataProItem: @Composable LazyItemScope.(WeightDataProDetails) -> Unit = { proDetails ->
    showMetric(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp
        ),
        icon = proDetails.type.resourceIcon,
        title = stringResource(id = proDetails.type.resourceText),
        value = proDetails.value,
        symbol = proDetails.symbol ?: "",
        description = proDetails.description?.let {
            stringResource(
                id = it
            )
        }
    )
}

/**
 * Wraps the card in a full-width column with 16dp sides and 8dp top and bottom, so two adjacent
 * rows end up 16dp apart.
 */
internal val paddedHealthStatusItem: @Composable LazyItemScope.(HealthStatus) -> Unit = { healthStatus ->
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
    ) {
        ExerciseCard(
            value = healthStatus.value,
            labelValue = healthStatus.labelValue,
            symbol = healthStatus.symbol,
            ranges = healthStatus.ranges,
            type = healthStatus.type
        )
    }
}
