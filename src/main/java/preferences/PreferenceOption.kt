package preferences

/**
 * The choices of the activity list's type selector (app.calendar.ui2.LazyListItems, kind 1), in the
 * order of ActivityType's ids: the radio group's index is the chosen type's id.
 */
enum class PreferenceOption(val labelRes: Int) {
    SPORTS(com.zalnerix.training.R.string.activity_type_sports),
    CLASSES(com.zalnerix.training.R.string.activity_type_classes),
}
