/*
 * Seeds one pending task and one staff member whose only free time is 09:00 on the day seven days
 * from today in UTC. It opens the assistant and taps the task to reach its booking detail. After
 * the first availability request the slot list must have no row. The calendar's right arrow then
 * loads next week, and the first slot is selected and booked. The test waits until the backend
 * task's state turns 1.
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

/** A task's booking detail has no free time today; the week selector's next arrow shows next week's day, whose time the member books. */
@RunWith(RobolectricTestRunner::class)
class InductionNextWeekTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun nextWeekArrowShowsThatDaysFreeTimes() {
        val task = backend.onboarding.addTask(10, "Welcome tour", 30)
        // Built from today's UTC date, so the slot lands exactly one week ahead on the weekday the
        // detail first shows.
        val nextWeek = "${LocalDate.now(ZoneOffset.UTC).plusDays(7)}T09:00:00"
        backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", listOf(nextWeek))
        val activity = anaOnInductionAssistant(backend)
        fun row(listId: Int, position: Int): View? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return activity.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position)?.itemView
        }
        row(R.id.induction_assistant_list_view, 0)!!.performClick()
        // Today's free times are loaded (none), then the next week's same day.
        Device.idleUntil { backend.requestsTo("/api/onboarding/customers/10/availability").size == 1 }
        // An extra 500 ms of looper time lets the empty result reach the slot list before the test
        // checks that it has no row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(null, row(R.id.rvSlotsGroup, 0))
        activity.findViewById<CalendarWidget>(R.id.calendarWeekSelector).weekSelector.calendarWeekSelectorBinding.ivRightArrow.performClick()
        Device.idleUntil { row(R.id.rvSlotsGroup, 0) != null }
        val slot = row(R.id.rvSlotsGroup, 0)!!
        // The row is selected first, and its booking button is then clicked inside that same row
        // view.
        slot.performClick()
        slot.findViewById<View>(R.id.button_booking_action).performClick()
        Device.idleUntil { task.state == 1 }

        // Booking stores the staff id and the exact slot string on the task, so both are compared
        // with the seeded values.
        assertEquals(listOf(7, nextWeek), listOf(task.idStaff, task.dateTimeScheduled))
    }
}
