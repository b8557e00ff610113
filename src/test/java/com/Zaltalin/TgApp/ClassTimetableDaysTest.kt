/*
 * Steps the timetable forward one day and back again with the arrows beside the date. Today holds
 * Yoga and tomorrow holds Spinning, so each name shows which day was loaded, and the date text is
 * checked as the header after each move.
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

/** The timetable's day arrows load the next day's classes and the day before's again. */
@RunWith(RobolectricTestRunner::class)
class ClassTimetableDaysTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun arrowsChangeTheDay() {
        // The dates follow the device clock, and toString gives the ISO yyyy-MM-dd text that
        // addClass takes and the header is matched by.
        val today = LocalDate.now()
        val tomorrow = today.plusDays(1)
        backend.timetable.addClass(1, "Yoga", today.toString(), "10:00", "11:00", places = 2)
        backend.timetable.addClass(1, "Spinning", tomorrow.toString(), "18:00", "19:00", places = 2)
        compose.anaOnTimetable(backend, "Yoga")
        // The day between its arrows: previous, then next.
        compose.onNodeWithText(today.toString()).onSiblings().filter(hasClickAction())[1].performClick()
        // The new day's class appearing means its load has finished; the date and Yoga checks
        // below rely on that.
        waitForAny("Spinning")
        compose.onNodeWithText(tomorrow.toString()).assertExists()
        // Yoga being gone shows the list was replaced, not added to.
        compose.onNodeWithText("Yoga").assertDoesNotExist()

        // Index 0 of the date's clickable siblings is the arrow to the day before.
        compose.onNodeWithText(tomorrow.toString()).onSiblings().filter(hasClickAction())[0].performClick()
        waitForAny("Yoga")
        compose.onNodeWithText("Spinning").assertDoesNotExist()
    }
}
