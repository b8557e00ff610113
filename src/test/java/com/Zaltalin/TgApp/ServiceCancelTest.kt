package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.massageBookedShown
import testing.waitForText

/**
 * A cancelled booking (its own class: koin-compose keeps the first Koin's scope): the member taps the slot
 * booked for them in the service's detail, the booking ends, the slot is free again and the credits come back.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCancelTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aBookedSlotTappedIsCancelled() {
        val (massage, booking) = compose.massageBookedShown(backend)
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Your booking has been cancelled.")
        compose.onNodeWithText("Accept").performClick()
        // The reloaded detail shows the slot free.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Laura Pérez").fetchSemanticsNodes().isNotEmpty() &&
                compose.onAllNodesWithText("Booked").fetchSemanticsNodes().isEmpty()
        }

        assertTrue(backend.services.bookings.isEmpty())
        assertEquals(5, backend.account(10)!!.credits[1])
        val sent = JsonParser.parseString(backend.requestsTo("/api/services/bookings/${massage.id}/cancel").single().body).asJsonObject
        assertEquals(booking.id, sent.get("idScheduleService").asString)
    }
}
