package com.zalnerix.workout

import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.programEventTapped
import testing.waitForText

/**
 * An activity of the member's training program done today shows in the home's My activity tab; tapped, it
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
        val (opened, event) = compose.programEventTapped(backend)

        Robolectric.buildActivity(CalendarDetailEventEditableActivity::class.java, opened).setup()
        compose.waitForText("Keep the pace low")
        compose.onNodeWithText("Week 2 · Day 3").assertExists()
        compose.onNodeWithText("Half an hour in the pool").assertExists()
        assertEquals(1, backend.requestsTo("/api/programs/77/events/${event.id}").size)
    }
}
