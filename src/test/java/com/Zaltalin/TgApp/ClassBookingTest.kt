package com.Zaltalin.TgApp

import android.Manifest
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zalnerix.booking.ui.activities.BookingActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer
import testing.Device
import testing.logIn

/** J09: a member opens the center's timetable of the day, picks a class, books a place in it and cancels it. */
@RunWith(RobolectricTestRunner::class)
class ClassBookingTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var backend: BackendServer

    @Before
    fun start() {
        backend = BackendServer.start()
        Device.start(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() {
        backend.stop()
        stopKoin()
    }

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun memberBooksAClassOfTheDay() {
        backend.addCenter(1, "Center One")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val today = LocalDate.now().toString()
        val yoga = backend.timetable.addClass(1, "Yoga", today, "10:00", "11:00", places = 2)
        backend.timetable.addClass(1, "Pilates", today, "12:00", "13:00", places = 1)
        logIn("ana@example.com", "secret12")

        // As the center tab's activities section opens it: no class handed over, so the timetable.
        val intent = Intent(ApplicationProvider.getApplicationContext(), BookingActivity::class.java)
            .putExtras(bundleOf("bookingActionData" to null))
        Robolectric.buildActivity(BookingActivity::class.java, intent).setup()
        waitForAny("Yoga")
        compose.onNodeWithText("Pilates").assertExists()
        compose.onNodeWithText("2 places left").assertExists()
        compose.onNodeWithText("Yoga").performClick()
        // The class's booking screen connects to the booking hub; the hub names the connection.
        compose.waitUntil(15_000) { backend.bookingHub.open.any { it.handshaken && it.outbox.isEmpty() } }
        Thread.sleep(500)
        compose.onNodeWithText("Book").performClick()
        waitForAny("Booked")

        assertEquals(listOf(10), backend.timetable.bookingsOf(yoga).map { it.idUser })
        val sent = JsonParser.parseString(backend.requestsTo("/api/activities/${yoga.id}/book").single().body).asJsonObject
        assertEquals(backend.bookingHub.open.single().id, sent.get("connectionClientId").asString)
        // The booked class offers its cancellation, which gives the place back.
        compose.onNodeWithText("Cancel booking").performClick()
        compose.waitUntil(15_000) { backend.timetable.bookingsOf(yoga).isEmpty() }
        assertEquals(1, backend.requestsTo("/api/bookings/${yoga.id}").size)
    }
}
