package com.Zaltalin.TgApp

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import android.content.Intent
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
 * J09: the booking of a class the backend never gets (it can't be reached once the member taps Book): the
 * request's failure (sendBooking) shows the error, not the class booked, and Book can be tapped again.
 */
@RunWith(RobolectricTestRunner::class)
class ClassBookingOfflineTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aBookingTheBackendNeverGetsShowsTheError() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val yoga = backend.timetable.addClass(1, "Yoga", LocalDate.now().toString(), "10:00", "11:00", places = 2)
        logIn("ana@example.com", "secret12")

        // As the center tab's activities section opens it (ClassBookingTest taps it).
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookingActivity::class.java)
            .putExtras(bundleOf("bookingActionData" to null))
        Robolectric.buildActivity(BookingActivity::class.java, intent).setup()
        waitForAny("Yoga")
        compose.onNodeWithText("Yoga").performClick()
        compose.waitUntil(15_000) { backend.bookingHub.open.any { it.handshaken && it.outbox.isEmpty() } }
        Thread.sleep(500)
        backend.stop()
        compose.onNodeWithText("Book").performClick()

        waitForAny("Something went wrong")
        assertEquals(0, compose.onAllNodesWithText("Booked").fetchSemanticsNodes().size)
        compose.onNodeWithText("Book").assertIsEnabled()
        assertEquals(emptyList<Any>(), backend.timetable.bookingsOf(yoga))
    }
}
