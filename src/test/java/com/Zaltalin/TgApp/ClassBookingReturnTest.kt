package com.Zaltalin.TgApp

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
 * J09: a member looks at a class, goes back to the timetable and books another, then comes back to the first and books
 * it: the second class's screen books over the booking hub connection the first one opened (the app keeps one for the
 * whole process), and the hub's answer reaches the first class's screen again (the hub client hands its events to one
 * screen, the last one shown).
 */
@RunWith(RobolectricTestRunner::class)
class ClassBookingReturnTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anotherClassAndOneComeBackToAreBooked() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val today = LocalDate.now().toString()
        val yoga = backend.timetable.addClass(1, "Yoga", today, "10:00", "11:00", places = 2)
        val pilates = backend.timetable.addClass(1, "Pilates", today, "12:00", "13:00", places = 2)
        logIn("ana@example.com", "secret12")

        // As the center tab's activities section opens it (ClassBookingTest taps it).
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookingActivity::class.java)
            .putExtras(bundleOf("bookingActionData" to null))
        val booking = Robolectric.buildActivity(BookingActivity::class.java, intent).setup().get()
        waitForAny("Pilates")
        compose.onNodeWithText("Pilates").performClick()
        compose.waitUntil(15_000) { backend.bookingHub.open.any { it.handshaken && it.outbox.isEmpty() } }
        Thread.sleep(500)
        booking.onBackPressedDispatcher.onBackPressed()
        waitForAny("Yoga")
        compose.onNodeWithText("Yoga").performClick()
        waitForAny("Book")
        compose.onNodeWithText("Book").performClick()
        waitForAny("Booked")
        assertEquals(listOf(10), backend.timetable.bookingsOf(yoga).map { it.idUser })

        booking.onBackPressedDispatcher.onBackPressed()
        waitForAny("Pilates")
        compose.onNodeWithText("Pilates").performClick()
        waitForAny("Book")
        compose.onNodeWithText("Book").performClick()
        waitForAny("Booked")

        assertEquals(listOf(10), backend.timetable.bookingsOf(pilates).map { it.idUser })
    }
}
