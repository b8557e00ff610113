package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.openBookedYoga

/**
 * The center took the member off a class after its booking screen loaded; the member's cancel is refused on
 * the booking hub (scheduleBookingError) and the screen shows the reason.
 */
@RunWith(RobolectricTestRunner::class)
class ClassCancelRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCancelOfAClassNoLongerBookedIsRefused() {
        val yoga = compose.openBookedYoga(backend)
        yoga.booked.clear()
        compose.onNodeWithText("Cancel booking").performClick()

        waitForAny("You have not booked this class")
        assertEquals(1, backend.requestsTo("/api/bookings/${yoga.id}").size)
    }
}
