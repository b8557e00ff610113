package com.Zaltalin.TgApp

import android.content.Intent
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.zalnerix.booking.ui.activities.BookingActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.logIn

/**
 * J09: the center took the member off a class after its booking screen loaded; the member's cancel is refused on
 * the booking hub (scheduleBookingError) and the screen shows the reason.
 */
@RunWith(RobolectricTestRunner::class)
class ClassCancelRefusedTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aCancelOfAClassNoLongerBookedIsRefused() {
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
        yoga.booked.clear()
        compose.onNodeWithText("Cancel booking").performClick()

        waitForAny("You have not booked this class")
        assertEquals(1, backend.requestsTo("/api/bookings/${yoga.id}").size)
    }
}
