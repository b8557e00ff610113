/*
 * Checks the service detail's empty state. One sports-massage slot is placed on the first day of
 * next month at 10:00 UTC, and Ana is brought to that service. Once the month's schedule has been
 * requested and loading has ended, the no-slots text shows and the slot's professional does not.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.onNodeWithText
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.anaOnSportsMassage

/** A service whose only slot is next month's has none in the month the detail shows: it says so. */
@RunWith(RobolectricTestRunner::class)
class ServiceNoSlotsTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aServiceWithNoSlotThisMonthSaysSo() {
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        // withDayOfMonth(1).plusMonths(1) puts the slot just past the current month whatever
        // today's day is, so it falls outside the month the detail loads.
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", "${LocalDate.now().withDayOfMonth(1).plusMonths(1)}T10:00:00Z", 45)
        compose.anaOnSportsMassage(backend)

        // The month's schedule answered and the loading over.
        compose.waitUntil(15_000) { backend.requestsTo("/api/services/schedule").isNotEmpty() }
        compose.waitUntil(15_000) { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("There are no free slots for this service.").assertExists()
        compose.onNodeWithText("Laura Pérez").assertDoesNotExist()
    }
}
