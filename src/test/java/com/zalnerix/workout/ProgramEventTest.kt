package com.zalnerix.workout

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.home.HomeActivity
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.waitForText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * J20: an activity of the member's training program done today shows in the home's My activity tab; tapped, it
 * opens CalendarDetailEventEditableActivity, which loads the event from the backend stand-in by its program and id
 * and shows its week and day, description and the coach's notes.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramEventTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun calendarProgramEventOpensItsDetails() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(9, "My activity"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val calendar = backend.activityCalendar
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val event = calendar.doProgramActivity(
            10, "77", 2, 3, calendar.addActivity(1, "Aquagym", 2700), "Half an hour in the pool", "Keep the pace low", "${today}T08:00:00Z",
        )
        logIn("ana@example.com", "secret12")

        val homeController = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeController.get()
        compose.waitForText("My activity")
        compose.onNodeWithText("My activity").performClick()
        compose.waitForText("Aquagym")
        compose.onNodeWithText("Aquagym").performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(CalendarDetailEventEditableActivity::class.java.name, opened.component?.className)
        homeController.pause().stop()

        Robolectric.buildActivity(CalendarDetailEventEditableActivity::class.java, opened).setup()
        compose.waitForText("Keep the pace low")
        compose.onNodeWithText("Week 2 · Day 3").assertExists()
        compose.onNodeWithText("Half an hour in the pool").assertExists()
        assertEquals(1, backend.requestsTo("/api/programs/77/events/${event.id}").size)
    }
}
