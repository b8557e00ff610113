package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnSportsMassage
import testing.waitForText

/**
 * The screen turns while the booking of a slot waits for its confirmation: the catalog comes back on the service's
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
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(15)}T10:00:00Z", 45)
        val services = compose.anaOnSportsMassage(backend)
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
