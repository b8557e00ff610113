package A

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import metrics.SleepMetric

/**
 * The rows of a health tab section (kind 27: the night's sleep, SleepMetric to its value), then
 * the section's action ([content]).
 */
class SectionItemsContent(val content: () -> Unit, val kind: Int, val labels: Map<*, *>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Rows() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Rows() = SectionRows(labels, content, { nameOf(it as SleepMetric) }, { metric, value -> valueOf(metric as SleepMetric, value) })

    private fun nameOf(metric: SleepMetric): Int = when (metric) {
        SleepMetric.TIME_IN_BED -> R.string.health_metric_time_in_bed
        SleepMetric.SLEEPING -> R.string.health_metric_sleeping
        SleepMetric.EFFICIENCY -> R.string.health_metric_efficiency
    }

    /** Minutes as "7h 05m"; the efficiency as a percentage. */
    private fun valueOf(metric: SleepMetric, value: Int): String = when (metric) {
        SleepMetric.EFFICIENCY -> "$value%"
        else -> String.format("%dh %02dm", value / 60, value % 60)
    }
}

/**
 * A health tab section's rows: each metric's name ([nameOf], a string id) and its value as
 * [valueOf] writes it, then the section's settings action ([content]).
 */
@Composable
fun SectionRows(labels: Map<*, *>, content: () -> Unit, nameOf: (Any?) -> Int, valueOf: (Any?, Int) -> String) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((metric, value) in labels) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(stringResource(nameOf(metric)))
                Text(valueOf(metric, (value as Number).toInt()))
            }
        }
        TextButton(onClick = content) { Text(stringResource(R.string.health_section_settings)) }
    }
}
