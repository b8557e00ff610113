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
 * The last place of a class is taken by another member while the timetable shows it free; the
 * booking is refused on the booking hub and the class's screen shows the reason.
 */
@RunWith(RobolectricTestRunner::class)
class ClassBookingRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aFullClassIsRefused() {
        val pilates = backend.timetable.addClass(1, "Pilates", LocalDate.now().toString(), "12:00", "13:00", places = 1)
        compose.anaOnTimetable(backend, "1 places left")
        backend.addUser("leo@example.com", "secret34")
        backend.addAccount("leo@example.com", 11, "Leo", "Sanz", listOf(1))
        compose.openClassOnHub(backend, "Pilates")
        assertEquals(null, backend.timetable.take(pilates, backend.account(11)!!))
        compose.onNodeWithText("Book").performClick()
        waitForAny("The class is full")

        assertEquals(listOf(11), backend.timetable.bookingsOf(pilates).map { it.idUser })
        assertEquals(1, backend.requestsTo("/api/activities/${pilates.id}/book").size)
    }
}
