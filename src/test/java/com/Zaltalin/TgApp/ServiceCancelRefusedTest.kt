package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
 * J10, a refused cancel (its own class: koin-compose keeps the first Koin's scope): the staff cancelled
 * the member's booking after the detail loaded; the member's cancel of the slot still shown booked is
 * refused and the backend's reason shows, with the credits given back once.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCancelRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aBookingTheStaffCancelledMeanwhileShowsTheReason() {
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
        backend.services.cancelByStaff(booking)
        compose.onNodeWithText("Laura Pérez").performClick()

        compose.waitForText("The member has no such booking")
        assertTrue(backend.services.bookings.isEmpty())
        assertEquals(5, backend.account(10)!!.credits[1])
        assertEquals(1, backend.requestsTo("/api/services/bookings/${massage.id}/cancel").size)
    }
}
