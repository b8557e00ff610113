package app.util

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
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import metrics.ActivityMetric

/**
 * The rows of the health tab's day-activity section (app.health2.DataSectionContent, kind 9):
 * each ActivityMetric with its value, the distance in the center's distance unit ([settings]),
 * then the section's action ([content]); the sleep section's rows are A.SectionItemsContent.
 */
class HomeSectionRowContent(
    val content: () -> Unit,
    val labels: Map<*, *>,
    val settings: RegionalConfigurationDataSettings,
    val kind: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Rows() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Rows() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((metric, value) in labels) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(stringResource(nameOf(metric as ActivityMetric)))
                    Text(valueOf(metric, (value as Number).toInt()))
                }
            }
            TextButton(onClick = content) { Text(stringResource(R.string.health_section_settings)) }
        }
    }

    private fun nameOf(metric: ActivityMetric): Int = when (metric) {
        ActivityMetric.STEPS -> R.string.health_metric_steps
        ActivityMetric.DISTANCE -> R.string.health_metric_distance
        ActivityMetric.ACTIVE_TIME -> R.string.health_metric_active_time
        ActivityMetric.CALORIES_BURNED -> R.string.health_metric_calories_burned
        ActivityMetric.ENERGY_TOTAL -> R.string.health_metric_energy_total
    }

    /**
     * Steps as a count, the distance (metres) in km or, where the center's units are not metric, in
     * miles (as the Google Fit summary does), minutes as "1h 05m", calories in kcal.
     */
    private fun valueOf(metric: ActivityMetric, value: Int): String = when (metric) {
        ActivityMetric.STEPS -> value.toString()
        ActivityMetric.DISTANCE -> String.format("%.2f %s", value / 1000.0 * (if (settings.centimetersText != "cm") 0.621371 else 1.0), settings.kilometersText)
        ActivityMetric.ACTIVE_TIME -> String.format("%dh %02dm", value / 60, value % 60)
        else -> "$value kcal"
    }
}
