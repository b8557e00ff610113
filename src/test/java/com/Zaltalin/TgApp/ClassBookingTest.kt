package com.Zaltalin.TgApp

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.gson.JsonParser
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Tab
import testing.AppRule
import testing.logIn
import testing.openClassOnHub
import testing.tapCenterSection

/** A member opens the center's timetable of the day from the center tab, picks a class, books a place in it and cancels it. */
@RunWith(RobolectricTestRunner::class)
class ClassBookingTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    private fun waitForAny(text: String) =
        compose.waitUntil(15_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun memberBooksAClassOfTheDay() {
        backend.addCenter(1, "Center One").tabs += listOf(Tab(1, "My diary"), Tab(2, "My center"))
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val today = LocalDate.now().toString()
        val yoga = backend.timetable.addClass(1, "Yoga", today, "10:00", "11:00", places = 2)
        backend.timetable.addClass(1, "Pilates", today, "12:00", "13:00", places = 1)
        backend.centerInfo.addSection(1, CenterTabCustomizationType.ACTIVITIES.id, CenterSelectionCardType.MAIN.id, "Classes")
        logIn("ana@example.com", "secret12")

        // The home's center tab: its activities section opens the booking section with no class
        // handed over, so the timetable of the day.
        val home = compose.tapCenterSection("Classes")
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(BookingActivity::class.java.name, intent.component?.className)
        Robolectric.buildActivity(BookingActivity::class.java, intent).setup()
        waitForAny("Yoga")
        compose.onNodeWithText("Pilates").assertExists()
        compose.onNodeWithText("2 places left").assertExists()
        // The class's booking screen connects to the booking hub; the hub names the connection.
        compose.openClassOnHub(backend, "Yoga")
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
