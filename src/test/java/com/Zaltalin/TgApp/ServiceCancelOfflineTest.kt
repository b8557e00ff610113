package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.massageBookedShown
import testing.waitForText

/**
 * The cancel of a booked slot the backend never gets (it can't be reached) carries no reason: the generic error
 * shows (the cancel's branch without an ErrorData), the booking stays and no credit comes back; tapped again once the
 * backend answers, the booking is cancelled and its credits given back.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceCancelOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aCancelTheBackendNeverGetsShowsTheGenericErrorAndCanBeSentAgain() {
        compose.massageBookedShown(backend)
        backend.stop()
        compose.onNodeWithText("Laura Pérez").performClick()

        compose.waitForText("The booking could not be completed. Please try again.")
        compose.onNodeWithText("Booked").assertExists()
        assertEquals(1, backend.services.bookings.size)
        assertEquals(3, backend.account(10)!!.credits[1])

        compose.onNodeWithText("Accept").performClick()
        backend.start()
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Your booking has been cancelled.")
        assertEquals(0, backend.services.bookings.size)
        assertEquals(5, backend.account(10)!!.credits[1])
    }
}
