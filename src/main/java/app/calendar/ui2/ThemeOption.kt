package app.calendar.ui2

/** The app theme choices LazyListItems' kind 0 lists, each with its label. */
enum class ThemeOption(val labelRes: Int) {
    SYSTEM(com.zalnerix.training.R.string.theme_option_system),
    LIGHT(com.zalnerix.training.R.string.theme_option_light),
    DARK(com.zalnerix.training.R.string.theme_option_dark),
}
