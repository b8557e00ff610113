package metrics

/** The day's activity figures the health tab shows, in the order it shows them ([order]). */
enum class ActivityMetric(val order: Int) {
    STEPS(0),
    DISTANCE(1),
    ACTIVE_TIME(2),
    CALORIES_BURNED(3),
    ENERGY_TOTAL(4);

    companion object {
        /** The metrics the health tab shows (HealthConnectHomeViewModel sorts them by [order]). */
        @JvmField
        val VISIBLE_ACTIVITY_METRICS: List<ActivityMetric> = entries.toList()
    }
}
