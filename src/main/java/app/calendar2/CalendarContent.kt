/*
 * Holds every argument of a CalendarContent call so that call can be replayed with a Composer
 * later. Invoking it rebuilds the two flag words and forwards all fields unchanged to
 * ActionKt.CalendarContent.
 */
package app.calendar2

import app.action.ActionKt
import androidx.compose.runtime.Composer
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlin.jvm.internal.Lambda

class CalendarContent(val showHeader: Boolean, val userExerciseSession: Long, val buttonSection: Long, val onUpdateDate: (Any?) -> Unit, val onTabSelected: (Any?) -> Unit, val onDeleteCurrentLog: (Any?) -> Unit, val onAddItem: (Any?) -> Unit, val onAddUserToDate: (Any?) -> Unit, val onUpdateSelectedDate: (Any?) -> Unit, val workouts: List<Any?>, val events: List<Any?>, val isLoading: Boolean, val calendar: Calendar, val dateFormatSymbols: DateFormatSymbols, val onLocationUpdate: (Any?) -> Unit, val onPreviousMonth: () -> Unit, val onNextMonth: () -> Unit, val onDateSet: (Int, Int, Int) -> Unit, val changedFlags: Int, val changedFlags1: Int, val defaultFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The incoming p2 is ignored and only the changed flags captured at construction are used. The
     * first has its lowest bit forced on before both pass through V.t_2.o, while defaultFlags goes
     * through as stored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val d = V.t_2.o(changedFlags or 1)
        val e = V.t_2.o(changedFlags1)
        ActionKt.CalendarContent(showHeader, userExerciseSession, buttonSection, onUpdateDate, onTabSelected, onDeleteCurrentLog, onAddItem, onAddUserToDate, onUpdateSelectedDate, workouts, events, isLoading, calendar, dateFormatSymbols, onLocationUpdate, onPreviousMonth, onNextMonth, onDateSet, p1, d, e, defaultFlags)
    }
}
