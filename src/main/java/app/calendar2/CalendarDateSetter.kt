/*
 * Binds a (year, month, day) callback to a CalendarViewModel: it writes the chosen date into the
 * model's control calendar and then reloads that month.
 */
package app.calendar2

import app.calendar3.CalendarViewModel
import java.util.Calendar
import kotlin.jvm.internal.FunctionReferenceImpl

class CalendarDateSetter(
    arity: Int,
    target: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, target, owner, name, signature, flags), (Int, Int, Int) -> Any? {
    override fun invoke(year: Int, month: Int, day: Int) {
        val vm = receiver as CalendarViewModel
        val calendar = vm.controlCalendar
        calendar.set(Calendar.YEAR, year)
        // Month is zero-based as in java.util.Calendar, so 0 is January.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        vm.loadMonth()
    }
}
