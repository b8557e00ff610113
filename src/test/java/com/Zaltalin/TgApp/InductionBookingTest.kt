/*
 * The first test books one of staff 7's two free times, dismisses the result dialog, reopens the
 * now-booked task and cancels it through the confirm dialog. It checks the task and the staff's
 * times after each step. The second test logs a member in, seeds a task already booked for today,
 * taps the diary's first row and builds InductionAssistantActivity from the intent the home
 * started. Both tests read view holders by position after advancing the main looper in 50 ms
 * steps.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.diary.components.YourDiaryComponent
import app.result2.ResultDialogFragment
import com.zalnerix.diary.openDiary
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.inductionassistant.ui.activities.InductionAssistantActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recycler.InductionAssistantAdapter
import stubs.backend.Tab
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import testing.AppRule
import testing.anaOnInductionAssistant
import testing.Device
import testing.logIn
import testing.texts

/**
 * The member taps a pending induction task, the booking detail lists the staff's free times of
 * the day from the backend, and booking one assigns the task at that time in the backend. Back on the
 * list, the booked task opens its booking, whose cancel (confirmed) frees the time and the task. The diary's row of a
 * task booked for today opens that booking by its id.
 */
@RunWith(RobolectricTestRunner::class)
class InductionBookingTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun memberBooksAFreeTimeOfAnInductionTaskAndCancelsIt() {
        val task = backend.onboarding.addTask(10, "Welcome tour", 30)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // Two times are offered so the booked one can be seen leaving the staff's list while the
        // other stays.
        val times = listOf("${today}T09:00:00", "${today}T10:00:00")
        val staff = backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", times)
        val activity = anaOnInductionAssistant(backend)
        fun row(listId: Int, position: Int): View? {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return activity.findViewById<RecyclerView>(listId)?.findViewHolderForAdapterPosition(position)?.itemView
        }
        row(R.id.induction_assistant_list_view, 0)!!.performClick()
        // Waiting for position 1 ensures both slots are bound before the first is used.
        Device.idleUntil { row(R.id.rvSlotsGroup, 1) != null }
        val slot = row(R.id.rvSlotsGroup, 0)!!
        slot.performClick()
        // The booking button is found inside the row's own view, after the row itself was clicked.
        slot.findViewById<View>(R.id.button_booking_action).performClick()
        Device.idleUntil { task.state == 1 }

        assertEquals(7, task.idStaff)
        // Subtracting the scheduled time leaves the other slot. Booking 09:00 must leave
        // staff.times as just the 10:00 entry.
        assertEquals(times - task.dateTimeScheduled, staff.times)

        // Polls until a ResultDialogFragment two child levels down has a view containing the id
        // and returns that view. The non-null assertion relies on the wait having succeeded.
        fun dialogButton(id: Int): View {
            var button: View? = null
            Device.idleUntil {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                button = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<ResultDialogFragment>().firstNotNullOfOrNull { it.view?.findViewById(id) }
                button != null
            }
            return button!!
        }
        dialogButton(R.id.btnResultScreenDefault).performClick()
        // Waits until the reloaded list shows its first action as booked, so the next tap opens
        // the booking of a booked task.
        Device.idleUntil { row(R.id.induction_assistant_list_view, 0) != null && (activity.findViewById<RecyclerView>(R.id.induction_assistant_list_view).adapter as InductionAssistantAdapter).actions[0].state == 1 }
        row(R.id.induction_assistant_list_view, 0)!!.performClick()
        Device.idleUntil { row(R.id.rvSlotsGroup, 0) != null }
        row(R.id.rvSlotsGroup, 0)!!.findViewById<View>(R.id.button_booking_action).performClick()
        // On the booked task the row's action leads to a dialog, and double_button confirms the
        // cancel.
        dialogButton(R.id.double_button).performClick()
        Device.idleUntil { task.state == 0 }

        // Cancelling clears both the staff and the scheduled time on the task.
        assertEquals(listOf(null, null), listOf(task.idStaff, task.dateTimeScheduled))
        // The freed time returns, so the staff again holds both original times.
        assertEquals(times, staff.times)
    }

    @Test
    fun diaryRowOfABookedInductionTaskOpensItsBooking() {
        // Center 1 gets a diary tab so the home can show the diary.
        backend.addCenter(1, "Center One").tabs += Tab(1, "My diary")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
        // This staff member has no free times, so any slot row shown later can only come from the
        // booked task.
        backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", emptyList())
        // idStaffAssignTask 50 is the value the last assertion expects as the objective query of
        // the schedule-tasks request.
        backend.onboarding.addTask(10, "Welcome tour", 30, state = 1).apply { dateTimeScheduled = "${today}T09:00:00"; idStaff = 7; idStaffAssignTask = 50 }
        logIn("ana@example.com", "secret12")

        // runCatching turns a component not yet created or a row not yet bound into null, so
        // openDiary can poll until the row exists.
        fun diaryRow(diary: MainDiaryFragment) = runCatching {
            diary.diaryViewModel.controllers.filterIsInstance<YourDiaryComponent>().first().binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView
        }.getOrNull()
        val (home, diary) = app.compose.openDiary { diaryRow(it) != null }
        diaryRow(diary)!!.performClick()
        // The activity is built from the intent the home started when the diary row was tapped.
        val activity = Robolectric.buildActivity(InductionAssistantActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        Device.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            activity.findViewById<RecyclerView>(R.id.rvSlotsGroup)?.findViewHolderForAdapterPosition(0) != null
        }

        val slot = activity.findViewById<RecyclerView>(R.id.rvSlotsGroup).findViewHolderForAdapterPosition(0)!!.itemView
        // Only the staff's name and room texts are kept, so the row's other texts do not affect
        // the comparison.
        assertEquals(listOf("Eva Sanz", "Room A"), texts(slot).filter { it == "Eva Sanz" || it == "Room A" })
        // Exactly one schedule-tasks request was made, and it carried objective=50.
        assertEquals(listOf("objective=50"), backend.requestsTo("/api/members/10/schedule-tasks").map { it.query })
    }
}
