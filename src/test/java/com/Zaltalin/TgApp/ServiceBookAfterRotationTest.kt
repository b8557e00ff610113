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
 * J10: the screen turns while the booking of a slot waits for its confirmation: the catalog comes back on the service's
 * detail (its remembered navigation, the detail's view model kept), the confirmation still asked, and the booking goes through.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceBookAfterRotationTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aSlotPickedBeforeTheScreenTurnsIsBookedAfter() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        logIn("ana@example.com", "secret12")

        // As the center tab's services section opens it (ServiceBookingTest taps it).
        val services = Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        compose.onNodeWithText("Sports massage").performClick()
        compose.waitForText("Laura Pérez")
        compose.onNodeWithText("Laura Pérez").performClick()
        compose.waitForText("Book")

        services.recreate()
        compose.waitForText("Book")
        compose.onNodeWithText("Book").performClick()
        compose.waitForText("Booked")

        assertEquals("Laura", backend.services.bookings.single().slot.staffName)
    }
}
