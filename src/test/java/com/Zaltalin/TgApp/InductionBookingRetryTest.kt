/*
 * Seeds one pending task and one free time today, opens the task's booking detail, selects the
 * slot and stops the backend before pressing its booking button. The result dialog is found two
 * child fragment levels down. It is dismissed after the backend restarts, and the same slot is
 * then booked again. Task state 0 is pending and 1 is booked in the fake backend's record.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.result2.ResultDialogFragment
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppRule
import testing.Device
import testing.anaOnInductionAssistant
import testing.texts

/**
 * A free time booked while the backend can't be reached shows the booking's error (BookingObserver kind 1, no
 * listener: the member stays on the times) and the task stays pending; booked again once the backend answers, it is
 * the member's.
 */
@RunWith(RobolectricTestRunner::class)
class InductionBookingRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aTimeThatFailedToBookIsBookedAgain() {
        val task = backend.onboarding.addTask(10, "Welcome tour", 30)
        // Today is written in UTC as yyyy-MM-dd, and the only free time is that day at 09:00.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", listOf("${today}T09:00:00"))
        val activity = anaOnInductionAssistant(backend)
        fun row(listId: Int): View? {
            // Every lookup first advances the main looper by 50 ms, so pending binds and callbacks
            // run before position 0 is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return activity.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(0)?.itemView
        }
        // Only a dialog with a created view counts, so once dismissed and its view gone it reads
        // as null.
        fun dialog() = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<ResultDialogFragment>().firstOrNull { it.view != null }
        row(R.id.induction_assistant_list_view)!!.performClick()
        Device.idleUntil { row(R.id.rvSlotsGroup) != null }
        row(R.id.rvSlotsGroup)!!.performClick()
        backend.stop()
        row(R.id.rvSlotsGroup)!!.findViewById<View>(R.id.button_booking_action).performClick()
        // The slot row must still be present when the error shows: the member stays on the times.
        Device.idleUntil { row(R.id.rvSlotsGroup) != null && dialog() != null }

        assertTrue(texts(dialog()!!.view!!).containsAll(listOf("Error", "Please try again later.")))
        assertEquals(0, task.state)
        backend.start()
        // The backend is started before the dialog closes, so the second booking can reach it.
        dialog()!!.view!!.findViewById<View>(R.id.btnResultScreenDefault).performClick()
        Device.idleUntil { dialog() == null }
        row(R.id.rvSlotsGroup)!!.findViewById<View>(R.id.button_booking_action).performClick()
        Device.idleUntil { task.state == 1 }

        // The retried booking records staff 7 and the 09:00 time on the task.
        assertEquals(listOf(7, "${today}T09:00:00"), listOf(task.idStaff, task.dateTimeScheduled))
    }
}
