package workout.events

/**
 * Range of an exercise history or statistics query, counted back from today.
 */
enum class HistoryPeriod(val months: Int) {
    ONE_MONTH(1),
    THREE_MONTH(3),
    SIX_MONTH(6),
    ONE_YEAR(12),
}
