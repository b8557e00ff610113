package app.notification2

/**
 * The activity filter's sub-filters, in the order the filter header's selector dialog lists them
 * (FilterClickListener; the picked position is read back by AddExerciseViewModel): the id becomes
 * the filter control's subFilterId (0 the activities list, 13 the sports list, as the add and
 * register screens read it) and the title is the entry's name, the same names
 * RegisterActivityLogsInCalendarFragment shows for those sub-filters.
 */
enum class FilterActivityType(@JvmField val id: Int, @JvmField val titleRes: Int) {
    ACTIVITIES(0, R.string.FILTER_PRACTICE_2),
    SPORTS(13, R.string.FILTER_PRACTICE_4)
}
