package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.booking.ui.activities.BookingActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn

/**
 * J09: a class the member booked, cancelled from its booking screen, shows again as free to book once the
 * booking hub confirms the cancel (scheduleBookingCanceled, which reached the screen only when the cancel's
 * own answer came first).
 */
@RunWith(RobolectricTestRunner::class)
class ClassCancelShownTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCancelledClassShowsFreeAgain() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        val ana = backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val yoga = backend.timetable.addClass(1, "Yoga", LocalDate.now().toString(), "10:00", "11:00", places = 2)
        assertEquals(null, backend.timetable.take(yoga, ana))
        logIn("ana@example.com", "secret12")

        // As the center tab's activities section opens it (ClassBookingTest taps it).
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookingActivity::class.java)
            .putExtras(bundleOf("bookingActionData" to null))
        Robolectric.buildActivity(BookingActivity::class.java, intent).setup()
        waitForAny("Booked")
        compose.onNodeWithText("Yoga").performClick()
        compose.waitUntil(15_000) { backend.bookingHub.open.any { it.handshaken && it.outbox.isEmpty() } }
        Thread.sleep(500)
        compose.onNodeWithText("Cancel booking").performClick()

        waitForAny("2 places left")
        assertTrue(backend.timetable.bookingsOf(yoga).isEmpty())
        assertEquals(0, compose.onAllNodesWithText("Cancel booking").fetchSemanticsNodes().size)
        compose.onNodeWithText("Book").assertIsEnabled()
    }
}
