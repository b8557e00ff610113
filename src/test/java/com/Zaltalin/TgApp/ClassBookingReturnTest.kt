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

/**
 * A member looks at a class, goes back to the timetable and books another, then comes back to the first and books
 * it: the second class's screen books over the booking hub connection the first one opened (the app keeps one for the
 * whole process), and the hub's answer reaches the first class's screen again (the hub client hands its events to one
 * screen, the last one shown).
 */
@RunWith(RobolectricTestRunner::class)
class ClassBookingReturnTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anotherClassAndOneComeBackToAreBooked() {
        val today = LocalDate.now().toString()
        val yoga = backend.timetable.addClass(1, "Yoga", today, "10:00", "11:00", places = 2)
        val pilates = backend.timetable.addClass(1, "Pilates", today, "12:00", "13:00", places = 2)
        val booking = compose.anaOnTimetable(backend, "Pilates").get()
        compose.openClassOnHub(backend, "Pilates")
        booking.onBackPressedDispatcher.onBackPressed()
        waitForAny("Yoga")
        compose.onNodeWithText("Yoga").performClick()
        waitForAny("Book")
        compose.onNodeWithText("Book").performClick()
        waitForAny("Booked")
        assertEquals(listOf(10), backend.timetable.bookingsOf(yoga).map { it.idUser })

        booking.onBackPressedDispatcher.onBackPressed()
        waitForAny("Pilates")
        compose.onNodeWithText("Pilates").performClick()
        waitForAny("Book")
        compose.onNodeWithText("Book").performClick()
        waitForAny("Booked")

        assertEquals(listOf(10), backend.timetable.bookingsOf(pilates).map { it.idUser })
    }
}
