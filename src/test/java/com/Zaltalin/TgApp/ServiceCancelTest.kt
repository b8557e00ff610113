package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonParser
import com.zalnerix.services.ui.activities.ServicesActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.waitForText
import testing.logIn

/**
 * J10, a cancelled booking (its own class: koin-compose keeps the first Koin's scope): the member taps the slot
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
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addCredits(10, 1, 5)
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage", credits = 2)
        val slot = backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        val booking = backend.services.book(slot, ana)
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        compose.onNodeWithText("Sports massage").performClick()
        compose.waitForText("Booked")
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
