/*
 * Seeds a pending task and a staff member with no free times, opens the assistant and taps the
 * first task. It waits for the empty view to become visible. It then checks that exactly one
 * availability request was made, that the slot adapter holds zero items and that the progress bar
 * is gone.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.view.View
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

/** A pending task whose day has no free time: the booking detail says so and lists no time (BookingObserver kind 0's empty branch). */
@RunWith(RobolectricTestRunner::class)
class InductionNoTimesTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val backend get() = app.backend

    @Test
    fun aDayWithoutFreeTimesShowsTheEmptyText() {
        backend.onboarding.addTask(10, "Welcome tour", 30)
        backend.onboarding.addAvailability(1, 7, "Eva", "Sanz", 30, "Room A", emptyList())
        val activity = anaOnInductionAssistant(backend)
        // Advancing the looper inside each poll runs posted UI work before emptyView is looked up,
        // since that view may not exist yet.
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        activity.findViewById<RecyclerView>(R.id.induction_assistant_list_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Device.idleUntil { idle(); activity.findViewById<View>(R.id.emptyView)?.visibility == View.VISIBLE }

        // A single request shows the empty branch was reached without any other day being loaded.
        assertEquals(1, backend.requestsTo("/api/onboarding/customers/10/availability").size)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvSlotsGroup).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.progressBar).visibility)
    }
}
