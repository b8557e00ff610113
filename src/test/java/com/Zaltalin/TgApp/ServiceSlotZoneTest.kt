/*
 * Verifies that a slot stored as a UTC instant is labeled in its center's zone. A New York center
 * and a 15:00 UTC slot on the 15th of this month are set up, and Ana logs in and opens the
 * service. The row must show the raw start followed by its New York start and end times.
 */
package com.Zaltalin.TgApp

import androidx.compose.ui.test.onNodeWithText
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppRule
import testing.openSportsMassage
import testing.waitForText
import testing.logIn

/** At a center in New York a service's slot (given in UTC) shows its hours in the center's zone (mapToUIData). */
@RunWith(RobolectricTestRunner::class)
class ServiceSlotZoneTest {
    @get:Rule
    val app = AppRule(withCompose = true)
    private val compose get() = app.compose
    private val backend get() = app.backend

    @Test
    fun aSlotShowsItsHoursInTheCentersZone() {
        backend.addCenter(1, "Center One", timeZone = "America/New_York")
        backend.addUser("ana@example.com", "secret12")
        backend.addAccount("ana@example.com", 10, "Ana", "Gil", listOf(1))
        val massage = backend.services.addService(backend.services.addCategory(1, "Physiotherapy"), "Sports massage")
        val start = "${LocalDate.now().withDayOfMonth(15)}T15:00:00Z"
        backend.services.addSlot(massage, "st-1", "Laura", "Pérez", start, 45)
        logIn("ana@example.com", "secret12")
        compose.openSportsMassage()
        compose.waitForText("Laura Pérez")

        // The expected hours come from the same zone rules, so daylight saving is covered: 15:00Z
        // reads 11:00 - 11:45 under UTC-4 and 10:00 - 10:45 under UTC-5.
        val hours = DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.of("America/New_York"))
        val from = Instant.parse(start)
        compose.onNodeWithText("$start ${hours.format(from)} - ${hours.format(from.plusSeconds(45 * 60))}").assertExists()
    }
}
