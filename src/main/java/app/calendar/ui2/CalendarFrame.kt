/*
 * Turns a stored set of screen arguments into a two-argument composer callback that draws
 * ActivityScreen. The marker argument is ignored, and the flag values are adjusted before each
 * call.
 */
package app.calendar.ui2

import app.activity.BaseSettingsViewModel
import runtime.RecomposeFlags
import runtime.UiComposer

/**
 * Forwards its captured arguments to [ActivityScreen].
 */
class CalendarFrame(
    val selectedDate: String,
    val enabled: Boolean,
    val onStart: () -> Any?,
    val onEnd: () -> Any?,
    val onDayClick: (Any?) -> Any?,
    val onMonthClick: (Any?) -> Any?,
    val onYearClick: (Any?) -> Any?,
    val onTodayClick: (Any?) -> Any?,
    val onSaveClick: (Any?) -> Any?,
    val onLoadMore: (Any?) -> Any?,
    val callbacks: BaseSettingsViewModel,
    val flags: Int,
    val changedFlags: Int,
    val extraFlags: Int,
) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, marker: Int) {
        // Sets bit 1 on flags before updateChangedFlags, so flags 0 is sent as 1. changedFlags is
        // passed to updateChangedFlags without that bit, and extraFlags is passed exactly as
        // stored.
        val nextFlags = RecomposeFlags.updateChangedFlags(flags or 1)
        val nextChanged = RecomposeFlags.updateChangedFlags(changedFlags)
        ActivityScreen(
            selectedDate = selectedDate,
            enabled = enabled,
            onStart = onStart,
            onEnd = onEnd,
            onDayClick = onDayClick,
            onMonthClick = onMonthClick,
            onYearClick = onYearClick,
            onTodayClick = onTodayClick,
            onSaveClick = onSaveClick,
            onLoadMore = onLoadMore,
            callbacks = callbacks,
            current = composer,
            flags = nextFlags,
            changedFlags = nextChanged,
            extraFlags = extraFlags,
        )
    }
}
