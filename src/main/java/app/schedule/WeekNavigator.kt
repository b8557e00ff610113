/*
 * Moves the week held by the view model back or forward by seven days, then rebuilds its week days
 * and selected time, publishes state and reports the formatted date.
 */
package app.schedule

import app.calendar.week.CalendarWeekViewModel
import java.util.Calendar

class WeekNavigator(
    private val viewModel: CalendarWeekViewModel,
    private val onWeekChanged: (String?) -> Unit,
    private val direction: Int,
) : () -> Unit {

    override fun invoke() {
        // The shift is applied to the calendar object returned by viewModel.calendar, and both
        // later computations start from its time.
        val shiftCal = viewModel.calendar
        // Direction 0 moves one week back, any other value one week forward.
        shiftCal.add(Calendar.DAY_OF_MONTH, if (direction == 0) -7 else 7)

        // Startar veckan
        val weekStart = Calendar.getInstance().apply {
            timeInMillis = shiftCal.timeInMillis
            val firstDay = viewModel.firstDayOfWeek
            // This loop steps back one day at a time until the day of the week matches. For
            // example, a Thursday steps back three days when calendarDay equals Calendar.MONDAY.
            while (get(Calendar.DAY_OF_WEEK) != firstDay.calendarDay) {
                add(Calendar.DAY_OF_MONTH, -1)
            }
        }
        viewModel.buildWeekDays(weekStart)

        // Jämna fram selectedTime
        val sameDayNext = Calendar.getInstance().apply {
            time = shiftCal.time
            val firstDay = viewModel.firstDayOfWeek
            while (get(Calendar.DAY_OF_WEEK) != firstDay.calendarDay) {
                add(Calendar.DAY_OF_MONTH, -1)
            }
            // This adds the selected day offset to the week start, and a null offset keeps the
            // week start itself. For example, with a Monday start, an offset of 2 gives Wednesday.
            add(Calendar.DAY_OF_WEEK, viewModel.selectedDay ?: 0)
        }
        viewModel.selectedTimeInMillis = sameDayNext.timeInMillis
        // selectedTimeInMillis is set before this call, so the emitted state already carries the
        // new week's time.
        viewModel.emitState()

        onWeekChanged(viewModel.formatSelectedDate())
    }
}
