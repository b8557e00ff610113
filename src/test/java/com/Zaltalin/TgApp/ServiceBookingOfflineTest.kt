package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.waitForText
import testing.pickMassageSlot

/**
 * A booking the backend never gets (it can't be reached once the member confirms): the error
 * carries no reason (BookServiceLambda's branch without a payload), so the generic error shows, and
 * nothing is booked or charged; tapped and confirmed again once the backend answers, the slot is booked and charged once.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceBookingOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aBookingTheBackendNeverGetsShowsTheGenericError() {
        compose.pickMassageSlot(backend, credits = 5)
        backend.stop()
        compose.onNodeWithText("Book").performClick()

        compose.waitForText("The booking could not be completed. Please try again.")
        assertEquals(emptyList<Any>(), backend.services.bookings)
        assertEquals(5, backend.account(10)!!.credits[1])

        compose.onNodeWithText("Accept").performClick()
        backend.start()
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Book")
        compose.onNodeWithText("Book").performClick()
        compose.waitForText("Booked")
        assertEquals(1, backend.services.bookings.size)
        assertEquals(3, backend.account(10)!!.credits[1])
    }
}
