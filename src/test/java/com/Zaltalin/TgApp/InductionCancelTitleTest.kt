/*
 * Seeds a staff availability and a task already booked with that staff, opens the induction
 * assistant, taps the first task, waits until the slot list shows a first row, and then checks the
 * title text of the screen.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.anaOnInductionAssistant
import testing.Device

/**
 * A booked induction task opens as its cancel, titled with the booking's day in the centre's time zone
 * (BookingObserver kind 0): 23:30 UTC on 31 March is already 1 April in Madrid.
 */
@RunWith(RobolectricTestRunner::class)
class InductionCancelTitleTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aBookedTaskIsTitledWithItsDayInTheCentresZone() {
        backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", emptyList())
        // State 1 together with dateTimeScheduled, idStaff and idStaffAssignTask is the booked
        // form of the task, and idStaff 7 is the staff id given to addAvailability above.
        backend.onboarding.addTask(10, "Welcome tour", 30, state = 1).apply { dateTimeScheduled = "2027-03-31T23:30:00"; idStaff = 7; idStaffAssignTask = 50 }
        val activity = anaOnInductionAssistant(backend)
        // Each lookup advances the main looper 50 ms so posted work and layout run, then returns
        // the first row's view, or null while the list or its holder doesn't exist yet, which
        // makes it usable as an idleUntil condition.
        fun row(listId: Int) = run {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        row(R.id.induction_assistant_list_view)!!.performClick()
        Device.idleUntil { row(R.id.rvSlotsGroup) != null }

        // The lower-case month and the two-digit day pin the title's whole date format, not only
        // which day it shows.
        assertEquals("Your induction session on 01 april 2027", activity.findViewById<TextView>(R.id.tvSelectCoach).text.toString())
    }
}
