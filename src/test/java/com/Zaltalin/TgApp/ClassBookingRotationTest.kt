/*
 * Books a class after the booking activity is recreated, as a screen turn does. The class opened
 * on the hub must survive the recreation, so the screen shows Book rather than the day's
 * timetable. The tap after recreation must still book the class for member 10.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnTimetable
import testing.openClassOnHub

/** The class picked on the timetable stays on screen when the screen turns, and is booked there. */
@RunWith(RobolectricTestRunner::class)
class ClassBookingRotationTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    /**
     * Polls for up to 15 seconds until at least one node carries the text, and fails the test if
     * none appears by then.
     */
    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPickedClassStaysWhenTheScreenTurns() {
        val today = LocalDate.now().toString()
        val yoga = backend.timetable.addClass(1, "Yoga", today, "10:00", "11:00", places = 2)
        val booking = compose.anaOnTimetable(backend, "Yoga")
        compose.openClassOnHub(backend, "Yoga")

        // recreate() tears the activity down and builds it again from its saved state, as a
        // configuration change does.
        booking.recreate()
        waitForAny("Book")
        // The date header belongs to the timetable, so its absence shows the recreated screen kept
        // the picked class.
        compose.onNodeWithText(today).assertDoesNotExist()
        compose.onNodeWithText("Book").performClick()
        waitForAny("Booked")
        // One booking by id 10 shows the tap made after recreation reached the backend.
        assertEquals(listOf(10), backend.timetable.bookingsOf(yoga).map { it.idUser })
    }
}
