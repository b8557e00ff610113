package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zalnerix.services.ui.activities.ServicesActivity
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.waitForText
import testing.logIn

/** J10: a service whose only slot is next month's has none in the month the detail shows: it says so. */
@RunWith(RobolectricTestRunner::class)
class ServiceNoSlotsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aServiceWithNoSlotThisMonthSaysSo() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(1).plusMonths(1)}T10:00:00Z", 45)
        logIn("ana@example.com", "secret12")

        // As the center tab's services section opens it (ServiceBookingTest taps it).
        Robolectric.buildActivity(ServicesActivity::class.java).setup()
        compose.waitForText("Physiotherapy")
        compose.onNodeWithText("Physiotherapy").performClick()
        compose.waitForText("Sports massage")
        compose.onNodeWithText("Sports massage").performClick()

        // The month's schedule answered and the loading over (the message shows before the load too).
        compose.waitUntil(15_000) { backend.requestsTo("/api/services/schedule").isNotEmpty() }
        compose.waitUntil(15_000) { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("There are no free slots for this service.").assertExists()
        compose.onNodeWithText("Laura Pérez").assertDoesNotExist()
    }
}
