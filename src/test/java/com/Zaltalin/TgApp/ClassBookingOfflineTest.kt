package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsEnabled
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

/**
 * The booking of a class the backend never gets (it can't be reached once the member taps Book): the
 * request's failure (sendBooking) shows the error, not the class booked, and Book can be tapped again.
 */
@RunWith(RobolectricTestRunner::class)
class ClassBookingOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aBookingTheBackendNeverGetsShowsTheError() {
        val yoga = backend.timetable.addClass(1, "Yoga", LocalDate.now().toString(), "10:00", "11:00", places = 2)
        compose.anaOnTimetable(backend, "Yoga")
        compose.openClassOnHub(backend, "Yoga")
        backend.stop()
        compose.onNodeWithText("Book").performClick()

        waitForAny("Something went wrong")
        assertEquals(0, compose.onAllNodesWithText("Booked").fetchSemanticsNodes().size)
        compose.onNodeWithText("Book").assertIsEnabled()
        assertEquals(emptyList<Any>(), backend.timetable.bookingsOf(yoga))
    }
}
