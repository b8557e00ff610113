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

/** A member holding fewer credits than the service costs is refused (INSUFFICIENT_CREDITS); the reason shows, nothing is booked or charged. */
@RunWith(RobolectricTestRunner::class)
class ServiceNoCreditsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun tooFewCreditsAreRefused() {
        compose.pickMassageSlot(backend, credits = 1)
        compose.onNodeWithText("Book").performClick()

        compose.waitForText("You do not have enough credits to book this service")
        assertEquals(emptyList<Any>(), backend.services.bookings)
        assertEquals(1, backend.account(10)!!.credits[1])
    }
}
