package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.services.ui.activities.ServicesActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.waitForText
import testing.logIn

/** J10: a member holding fewer credits than the service costs is refused (INSUFFICIENT_CREDITS); the reason shows, nothing is booked or charged. */
@RunWith(RobolectricTestRunner::class)
class ServiceNoCreditsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun tooFewCreditsAreRefused() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addCredits(10, 1, 1)
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage", credits = 2)
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        logIn("ana@example.com", "secret12")

        // As the center tab's services section opens it (ServiceBookingTest taps it).
        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        compose.onNodeWithText("Sports massage").performClick()
        compose.waitForText("Laura Pérez")
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Book")
        compose.onNodeWithText("Book").performClick()

        compose.waitForText("You do not have enough credits to book this service")
        assertEquals(emptyList<Any>(), backend.services.bookings)
        assertEquals(1, backend.account(10)!!.credits[1])
    }
}
