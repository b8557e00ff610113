/*
 * Seeds onboarding tasks for two customers, opens the induction assistant as member 10 and reads
 * the task names from the list's bound view holders. Names can only be read at positions that
 * already have a view holder, so the test advances the main looper in 50 ms steps until both rows
 * are bound.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recycler.InductionAssistantViewHolder
import java.time.Duration
import testing.AppRule
import testing.anaOnInductionAssistant
import testing.Device

/**
 * The member opens the induction assistant as the home's OpenInductionAssistant action does
 * (no tasks handed in), and its list shows the member's onboarding tasks that the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
class InductionAssistantTest {
    @get:Rule
    val app = AppRule()
    private val backend get() = app.backend

    @Test
    fun memberSeesTheOnboardingTasksOfTheBackend() {
        backend.onboarding.addTask(10, "Welcome tour", 30, "2026-01-10T10:00:00Z")
        backend.onboarding.addTask(10, "Body check", 45, "2026-01-12T10:00:00Z")
        // Customer 11's task must not appear, which shows the list holds only member 10's tasks.
        backend.onboarding.addTask(11, "Someone else's task", 15)
        val activity = anaOnInductionAssistant(backend)
        val list = activity.findViewById<RecyclerView>(R.id.induction_assistant_list_view)
        // mapNotNull drops positions not yet bound, so the count grows as rows are laid out. A
        // missing list or adapter counts as zero items.
        fun names() = (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull {
            (list.findViewHolderForAdapterPosition(it) as? InductionAssistantViewHolder)?.binding?.tvIaActionDesc2?.text?.toString()
        }
        Device.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            names().size == 2
        }
        assertEquals(listOf("Welcome tour", "Body check"), names())
        // Exactly one request: the list was fetched once and not refetched while the test polled.
        assertEquals(1, backend.requestsTo("/api/onboarding/customers/10/tasks").size)
    }
}
