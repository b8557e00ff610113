package app.util

import A.SectionRows
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import metrics.ActivityMetric
import java.util.Locale

/**
 * The rows of a health tab data section (kind 9: the day's activity, ActivityMetric to its value),
 * the distance in the center's units ([settings]), then the section's action ([content]).
 */
class HomeSectionRowContent(
    val content: () -> Unit,
    val labels: Map<*, *>,
    val settings: RegionalConfigurationDataSettings,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Rows() }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Rows() = SectionRows(labels, content, { nameOf(it as ActivityMetric) }, { metric, value -> valueOf(metric as ActivityMetric, value) })

    private fun nameOf(metric: ActivityMetric): Int = when (metric) {
        ActivityMetric.STEPS -> R.string.health_metric_steps
        ActivityMetric.DISTANCE -> R.string.health_metric_distance
        ActivityMetric.ACTIVE_TIME -> R.string.health_metric_active_time
        ActivityMetric.CALORIES_BURNED -> R.string.health_metric_calories_burned
        ActivityMetric.ENERGY_TOTAL -> R.string.health_metric_energy_total
    }

    /**
     * Steps as counted; the distance (metres) in the center's kilometre unit (its factor and text);
     * the active time (minutes) as "1h 05m"; the calories in kcal.
     */
    private fun valueOf(metric: ActivityMetric, value: Int): String = when (metric) {
        ActivityMetric.STEPS -> value.toString()
        ActivityMetric.DISTANCE ->
            String.format(Locale.getDefault(), "%.2f %s", value / 1000.0 * settings.kilometers, settings.kilometersText)
        ActivityMetric.ACTIVE_TIME -> String.format(Locale.getDefault(), "%dh %02dm", value / 60, value % 60)
        ActivityMetric.CALORIES_BURNED, ActivityMetric.ENERGY_TOTAL -> "$value kcal"
    }
}
