package com.zalnerix.workout

import androidx.compose.ui.test.onNodeWithText
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.programEventTapped
import testing.waitForText

/**
 * A program event opened from the calendar while the backend can't be reached (`LoadItemDetailsJob`'s error
 * state) shows the error under the program's title, and none of the event's details.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramEventOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun programEventThatCannotLoadShowsTheError() {
        val (opened, _) = compose.programEventTapped(backend)
        backend.stop()

        Robolectric.buildActivity(CalendarDetailEventEditableActivity::class.java, opened).setup()
        compose.waitForText("Something went wrong. Please try again.")
        compose.onNodeWithText("Program").assertExists()
        compose.onNodeWithText("Keep the pace low").assertDoesNotExist()
        compose.onNodeWithText("Week 2 · Day 3").assertDoesNotExist()
    }
}
