/*
 * Seeds a pending task and a staff member with no times, opens the booking detail and waits for
 * the first availability request. It then picks a day of the shown week other than today. Before
 * clicking that day, it adds a 09:00 time for it to the staff member's list. Only a reload for the
 * picked day can therefore return a slot, which the test then books.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.calendaritem.CalendarWidget
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaOnInductionAssistant
import testing.Device

/** On a task's booking detail the member picks another day of the week; that day's free times show and one is booked. */
@RunWith(RobolectricTestRunner::class)
class InductionPickDayTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aPickedDayShowsItsFreeTimes() {
        val task = backend.onboarding.addTask(10, "Welcome tour", 30)
        // The returned staff record is kept so its times list can be appended to after the first
        // load.
        val staff = backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", emptyList())
        val activity = anaOnInductionAssistant(backend)
        fun row(listId: Int, position: Int): View? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return activity.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position)?.itemView
        }
        row(R.id.induction_assistant_list_view, 0)!!.performClick()
        Device.idleUntil { backend.requestsTo("/api/onboarding/customers/10/availability").size == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Another day of the shown week, with a free time of the staff member.
        val week = activity.findViewById<CalendarWidget>(R.id.calendarWeekSelector).weekSelector
        // Today is taken in UTC, the zone the slot strings are built in; first throws
        // NoSuchElementException if the week shows no other day.
        val other = week.itemDays.first { it.dateAssignedString != LocalDate.now(ZoneOffset.UTC).toString() }
        val time = "${other.dateAssignedString}T09:00:00"
        // The time is added only after the first load returned nothing, so a slot appearing proves
        // the picked day was fetched again.
        staff.times += time
        other.performClick()
        Device.idleUntil { row(R.id.rvSlotsGroup, 0) != null }
        val slot = row(R.id.rvSlotsGroup, 0)!!
        slot.performClick()
        slot.findViewById<View>(R.id.button_booking_action).performClick()
        Device.idleUntil { task.state == 1 }

        // Booking must record staff 7 and the exact time string added for the picked day.
        assertEquals(listOf(7, time), listOf(task.idStaff, task.dateTimeScheduled))
    }
}
