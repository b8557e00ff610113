package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
 * A refused cancel (its own class: koin-compose keeps the first Koin's scope): the staff cancelled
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
        val (massage, booking) = compose.massageBookedShown(backend)
        backend.services.cancelByStaff(booking)
        compose.onNodeWithText("Laura Pérez").performClick()

        compose.waitForText("The member has no such booking")
        assertTrue(backend.services.bookings.isEmpty())
        assertEquals(5, backend.account(10)!!.credits[1])
        assertEquals(1, backend.requestsTo("/api/services/bookings/${massage.id}/cancel").size)
    }
}
