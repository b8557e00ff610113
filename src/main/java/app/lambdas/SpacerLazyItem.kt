package app.lambdas

import metrics.ActivityMetric
import metrics.SleepMetric

/**
 * Sort order of the health tab's metrics; [kind] picks it (HealthConnectHomeViewModel): kind 22 the
 * activity metrics, kind 23 the sleep metrics, each by its display order.
 */
class SpacerLazyItem(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        22 -> compareValues((a as ActivityMetric).order, (b as ActivityMetric).order)
        else -> compareValues((a as SleepMetric).order, (b as SleepMetric).order)
    }
}
