package metrics

/** The night's sleep figures the health tab shows, in the order it shows them ([order]). */
enum class SleepMetric(val order: Int) {
    TIME_IN_BED(0),
    SLEEPING(1),
    EFFICIENCY(2);

    companion object {
        /** The metrics the health tab shows (HealthConnectHomeViewModel sorts them by [order]). */
        @JvmField
        val VISIBLE_SLEEP_METRICS: List<SleepMetric> = entries.toList()
    }
}
