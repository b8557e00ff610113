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

/**
 * J10, a booking the backend never gets (it can't be reached once the member confirms): the error
 * carries no reason (BookServiceLambda's branch without a payload), so the generic error shows, and
 * nothing is booked or charged.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceBookingOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aBookingTheBackendNeverGetsShowsTheGenericError() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        backend.addCredits(10, 1, 5)
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage", credits = 2)
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        logIn("ana@example.com", "secret12")

        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        compose.onNodeWithText("Sports massage").performClick()
        compose.waitForText("Laura Pérez")
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Book")
        backend.stop()
        compose.onNodeWithText("Book").performClick()

        compose.waitForText("The booking could not be completed. Please try again.")
        assertEquals(emptyList<Any>(), backend.services.bookings)
        assertEquals(5, backend.account(10)!!.credits[1])
    }
}
