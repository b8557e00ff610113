package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.openBookedYoga

/**
 * A class the member booked, cancelled from its booking screen, shows again as free to book once the
 * booking hub confirms the cancel (scheduleBookingCanceled, which reached the screen only when the cancel's
 * own answer came first).
 */
@RunWith(RobolectricTestRunner::class)
class ClassCancelShownTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCancelledClassShowsFreeAgain() {
        val yoga = compose.openBookedYoga(backend)
        compose.onNodeWithText("Cancel booking").performClick()

        waitForAny("2 places left")
        assertTrue(backend.timetable.bookingsOf(yoga).isEmpty())
        assertEquals(0, compose.onAllNodesWithText("Cancel booking").fetchSemanticsNodes().size)
        compose.onNodeWithText("Book").assertIsEnabled()
    }
}
