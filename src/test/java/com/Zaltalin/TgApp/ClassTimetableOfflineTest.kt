/*
 * Stops the backend after today's timetable has loaded, then asks for the next day. The screen
 * must show the error with the header already on tomorrow, and show neither the empty-day message
 * nor today's Yoga.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnTimetable

/**
 * The next day's classes can't be loaded (the backend can't be reached): the timetable shows the error, not an empty
 * day, nor the classes of the day it showed before.
 */
@RunWith(RobolectricTestRunner::class)
class ClassTimetableOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aDayThatCantBeLoadedShowsTheError() {
        val today = LocalDate.now()
        backend.timetable.addClass(1, "Yoga", today.toString(), "10:00", "11:00", places = 2)
        compose.anaOnTimetable(backend, "Yoga")
        // The backend is stopped after the first load, so only the next day's request fails.
        backend.stop()
        compose.onNodeWithText(today.toString()).onSiblings().filter(hasClickAction())[1].performClick()

        waitForAny("Something went wrong")
        // The header moves on to tomorrow even though the load failed.
        compose.onNodeWithText(today.plusDays(1).toString()).assertExists()
        // A failed load must not be shown as a day without classes.
        compose.onNodeWithText("There is nothing planned for this day").assertDoesNotExist()
        // Today's list is not kept on screen after a failure.
        compose.onNodeWithText("Yoga").assertDoesNotExist()
    }
}
