/*
 * Books a free slot of a service starting from the home's center tab. The center gets two tabs and
 * a SERVICES section, account 10 gets 5 credits at center 1, and a "Physiotherapy" category gets a
 * service costing 2 credits with two slots on the 15th. After login, tapping the section must
 * start ServicesActivity. The test builds that activity from the recorded intent and walks
 * category, service, the first slot and "Book" until "Booked" shows. It then checks exactly one
 * booking, by account 10 for staff st-1, a balance of 5 − 2 = 3, the request body's staff id and
 * time, and that the other slot stays listed and unbooked.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonParser
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import com.zalnerix.services.ui.activities.ServicesActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.tapCenterSection
import testing.waitForText
import testing.logIn

/** A member opens the services catalog from the center tab, picks a category, a service and a free slot, and books it. */
@RunWith(RobolectricTestRunner::class)
class ServiceBookingTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun memberBooksAFreeSlotOfAService() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(2, "My center"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        // Puts 5 credits in account 10's balance at center 1, which credits[1] reads back below.
        backend.addCredits(10, 1, 5)
        val physio = backend.services.addCategory(1, "Physiotherapy")
        // credits = 2 is what one booking costs: 5 − 2 leaves the 3 asserted after booking.
        val massage = backend.services.addService(physio, "Sports massage", credits = 2)
        // The detail shows the slots of the current month; the 15th is in every month.
        val day = LocalDate.now().withDayOfMonth(15)
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${day}T10:00:00Z", 45, "Room 2")
        // This second slot is kept to show later that booking one slot leaves the other listed and
        // unbooked.
        val taken = backend.services.addSlot(massage, "st-2", "Marc", "Soler", "${day}T12:00:00Z", 45)
        // tapCenterSection finds the section by this "Services" title.
        backend.centerInfo.addSection(1, CenterTabCustomizationType.SERVICES.id, CenterSelectionCardType.MAIN.id, "Services")
        logIn("ana@example.com", "secret12")

        // The home's center tab: its services section opens the catalog.
        val home = compose.tapCenterSection("Services")
        // Robolectric records the intent the home started instead of launching it, so
        // ServicesActivity is built from that same intent, with its extras.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ServicesActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(ServicesActivity::class.java, intent).setup()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        compose.onNodeWithText("Sports massage").performClick()
        compose.waitForText("Laura Pérez")
        // Both free slots are listed before either is booked.
        compose.onNodeWithText("Marc Soler").assertExists()
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Book")
        compose.onNodeWithText("Book").performClick()
        // The booked slot is then the member's: the reloaded detail marks it booked.
        compose.waitForText("Booked")

        // single() fails the test unless the backend holds exactly one booking.
        val booking = backend.services.bookings.single()
        assertEquals("Laura", booking.slot.staffName)
        assertEquals(10, booking.account.idUser)
        assertEquals(3, backend.account(10)!!.credits[1])
        // Exactly one request must have reached the service's booking path; its body is parsed as
        // a JSON object.
        val sent = JsonParser.parseString(backend.requestsTo("/api/services/bookings/${massage.id}").single().body).asJsonObject
        assertEquals("st-1", sent.get("idStaff").asString)
        // The time sent must match the slot's string as seeded, the 15th at 10:00 in UTC.
        assertEquals("${day}T10:00:00Z", sent.get("dateTime").asString)
        compose.onNodeWithText("Marc Soler").assertExists()
        // The other slot still appears after the reload, and it is not among the booked slots.
        assertEquals(false, taken in backend.services.bookings.map { it.slot })
    }
}
