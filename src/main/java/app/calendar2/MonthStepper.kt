/*
 * Steps a CalendarViewModel's control calendar one month back or forward and then reloads the
 * month. The direction is fixed by type at construction.
 */
package app.calendar2

import app.calendar3.CalendarViewModel
import java.util.Calendar
import kotlin.jvm.internal.FunctionReferenceImpl

class MonthStepper(val type: Int, viewModel: CalendarViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    CalendarViewModel::class.java,
    if (type != 1) "subtractMonth" else "addMonth",
    if (type != 1) "subtractMonth()V" else "addMonth()V",
    0
), () -> Any? {
    override fun invoke() {
        when (type) {
            // Type 0 moves back, and Calendar.add carries across the year, so month 0 becomes
            // month 11 of the previous year.
            0 -> {
                val vm = receiver as CalendarViewModel
                val calendar = vm.controlCalendar
                calendar.add(Calendar.MONTH, -1)
                vm.loadMonth()
            }
            else -> {
                val vm = receiver as CalendarViewModel
                val calendar = vm.controlCalendar
                calendar.add(Calendar.MONTH, 1)
                vm.loadMonth()
            }
        }
    }
}
