/*
 * Lets the load of tomorrow fail while the backend is stopped, starts the backend again, then goes
 * back to today and forward once more. Tomorrow must load on this second visit and the error must
 * go, so a failed day is requested again rather than kept.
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

/** A day that could not be loaded (the backend out of reach) loads when the member comes back to it once the backend answers. */
@RunWith(RobolectricTestRunner::class)
class ClassTimetableRetryTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * index picks among the clickable siblings of the date text: 0 is the day before and 1 is the
     * day after.
     */
    private fun arrow(day: LocalDate, index: Int) =
        compose.onNodeWithText(day.toString()).onSiblings().filter(hasClickAction())[index].performClick()

    @Test
    fun aDayThatFailedLoadsWhenComeBackTo() {
        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        backend.timetable.addClass(1, "Yoga", today.toString(), "10:00", "11:00", places = 2)
        backend.timetable.addClass(1, "Spinning", tomorrow.toString(), "18:00", "19:00", places = 2)
        compose.anaOnTimetable(backend, "Yoga")
        // The backend is stopped after today has loaded, so only the move to tomorrow fails.
        backend.stop()
        arrow(today, 1)
        waitForAny("Something went wrong")

        // The backend restarts before any further arrow is tapped, so both later loads reach it.
        backend.start()
        arrow(tomorrow, 0)
        // Yoga showing again proves loads succeed once more.
        waitForAny("Yoga")
        arrow(today, 1)
        // Spinning shows on the second visit, so the day that failed was fetched anew.
        waitForAny("Spinning")
        compose.onNodeWithText("Something went wrong").assertDoesNotExist()
    }
}
